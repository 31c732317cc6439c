/*
 * Stage listener that turns the Android back key or Escape into one call to the screen's
 * onBackPressed.
 */
package cn.tordarel.game;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Sends the back key, and Escape on the desktop, to the screen.
 */
final class BackKeyListener extends InputListener {
	final BaseScreen screen;

	BackKeyListener(BaseScreen screen) {
		this.screen = screen;
	}

	@Override
	public final boolean keyDown(InputEvent event, int keycode) {
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
			this.screen.onBackPressed();
			// True marks the event handled; other keys return false and are left to the stage's
			// other listeners.
			return true;
		}
		return false;
	}
}
