package cn.tordarel.game.actors;

/**
 * Lets ScreenManager.board.removeTiles() be queued as a Runnable step.
 */
final class ResumeTask implements Runnable {
	final GameActor owner;

	ResumeTask(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ScreenManager.board.removeTiles();
	}
}
