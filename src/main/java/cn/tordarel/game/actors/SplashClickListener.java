/*
 * Handles both SplashPanel buttons the same way. Zeroing seconds stops the panel's countdown,
 * previousLevel restores the last saved score and rechecks the goal, and the panel is removed, all
 * without calling payCoins.
 */
package cn.tordarel.game.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SplashClickListener extends ClickListener {
	final SplashPanel panel;

	SplashClickListener(SplashPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		Actor actor = event.getListenerActor();
		if (actor == this.panel.playBtn) {
			this.panel.seconds = 0;
			ScreenManager.gameActor.previousLevel();
			this.panel.remove();
		} else if (actor == this.panel.hintBtn) {
			this.panel.seconds = 0;
			ScreenManager.gameActor.previousLevel();
			this.panel.remove();
		}
	}
}
