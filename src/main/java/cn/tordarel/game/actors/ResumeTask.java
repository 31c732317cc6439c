package cn.tordarel.game.actors;

/**
 * Lets Registry.Gate.resume() be queued as a Runnable step.
 */
final class ResumeTask implements Runnable {
	final GameActor owner;

	ResumeTask(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		Registry.Gate.resume();
	}
}
