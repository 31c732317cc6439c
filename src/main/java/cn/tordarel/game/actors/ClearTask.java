package cn.tordarel.game.actors;

/**
 * Checks the goal first, then removes rewardLabel.
 */
final class ClearTask implements Runnable {
	final GameActor owner;

	ClearTask(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.checkGoal();
		owner.rewardLabel.remove();
	}
}
