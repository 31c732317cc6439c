package cn.tordarel.game.actors;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class CloseListener extends ClickListener {
	final InfoDialog dialog;

	CloseListener(InfoDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// Acts only when the listener actor is the dialog's close button; other actors are
		// ignored.
		if(event.getListenerActor() == this.dialog.closeButton) {
			this.dialog.remove();
		}

	}
}
