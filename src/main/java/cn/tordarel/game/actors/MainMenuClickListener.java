/*
 * Handles MainMenuPanel clicks: three buttons only close the panel, while the play button also
 * stops audio and then calls ScreenHub.show.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MainMenuClickListener extends ClickListener {
	final MainMenuPanel panel;

	MainMenuClickListener(MainMenuPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		Actor actor = event.getListenerActor();
		if (actor == this.panel.closeBtn) {
			this.panel.remove();
		} else if (actor == this.panel.infoBtn) {
			this.panel.remove();
		} else if (actor == this.panel.backBtn) {
			this.panel.remove();
		} else if (actor == this.panel.playBtn) {
			// Removing the panel afterwards also pauses and disables audio through
			// MainMenuPanel.setParent.
			Game.audio.stop();
			this.panel.remove();
			ScreenHub.show();
		}
	}
}
