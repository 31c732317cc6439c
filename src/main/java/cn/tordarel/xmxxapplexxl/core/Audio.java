/*
 * Single switch for playback: while it is disabled, playSound and playMusic do nothing. playMusic
 * loops the track and keeps it, so stop, pause and resume act on the last music started and do
 * nothing before any has started.
 */
package cn.tordarel.xmxxapplexxl.core;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * The one sound player: sounds and music start only while it is enabled, and the current music
 * can be stopped, paused and resumed.
 */
public final class Audio {
	private boolean enabled;
	private Music music;

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final void playSound(Sound sound) {
		if (this.enabled) {
			sound.play();
		}
	}

	public final void playMusic(Music music) {
		if (this.enabled) {
			// Kept only when it actually starts, so a call made while disabled leaves the earlier
			// music as the current one.
			this.music = music;
			music.setLooping(true);
			music.play();
		}
	}

	public final void stop() {
		if (this.music != null) {
			this.music.stop();
		}
	}

	public final void pause() {
		if (this.music != null) {
			this.music.pause();
		}
	}

	public final void resume() {
		if (this.music != null) {
			this.music.play();
		}
	}
}
