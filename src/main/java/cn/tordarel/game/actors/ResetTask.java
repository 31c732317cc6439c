package cn.tordarel.game.actors;

/**
 * Resets ScreenManager.board, then removes both slide actors.
 */
final class ResetTask implements Runnable {
	final GameActor owner;

	ResetTask(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ScreenManager.board.dealNewBoard();
		owner.slideActorB.remove();
		owner.slideActorC.remove();
	}
}
