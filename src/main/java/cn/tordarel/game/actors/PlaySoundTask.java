package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

/**
 * Plays the cue through Game.audio, which Settings turns on or off from PlayerEnabled.
 */
final class PlaySoundTask implements Runnable {
	final GameActor owner;

	PlaySoundTask(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		Game.audio.playSound(Game.assets.cueSound);
	}
}
