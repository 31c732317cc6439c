package cn.tordarel.game.actors;

/**
 * Resets Registry.Gate, then removes both slide actors.
 */
final class ResetTask implements Runnable {
	final GameActor owner;

	ResetTask(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		Registry.Gate.reset();
		owner.slideActorB.remove();
		owner.slideActorC.remove();
	}
}
