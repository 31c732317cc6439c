package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

/**
 * Plays the cue through Music2, which Settings turns on or off from PlayerEnabled.
 */
final class PlaySoundTask implements Runnable {
	final GameActor owner;

	PlaySoundTask(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		Game.music2.playSound(Game.assets.cueSound);
	}
}
