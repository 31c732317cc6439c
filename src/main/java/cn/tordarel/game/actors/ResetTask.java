package cn.tordarel.game.actors;

/**
 * Resets ScreenManager.board, then removes the level and target labels.
 */
final class ResetTask implements Runnable {
	final GameActor owner;

	ResetTask(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ScreenManager.board.dealNewBoard();
		owner.levelLabel.remove();
		owner.targetLabel.remove();
	}
}
