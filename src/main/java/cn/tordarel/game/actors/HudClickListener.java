/*
 * Routes clicks on the six HudPanel buttons. The first two toggle an armed tool in panel.tool and
 * show a hint. The third shows a cost message and calls ScreenManager.board.settle at once, and
 * the rest open an info page or the main menu. The tool buttons act only while
 * ScreenManager.board.isReady() returns true.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Platform;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class HudClickListener extends ClickListener {
	final HudPanel panel;

	HudClickListener(HudPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		Actor actor = event.getListenerActor();
		// Buttons are matched by identity against the panel's fields, using the actor this
		// listener is attached to.
		if (actor == this.panel.firstButton) {
			// A second click on the armed tool disarms it. Otherwise, arming needs at least 5
			// cached coins, and with fewer the main menu is shown instead. Nothing is charged in
			// this method.
			if (ScreenManager.board.isReady()) {
				if (this.panel.tool == 1) {
					this.panel.tool = 0;
					this.panel.hideMessage();
				} else if (this.panel.coins >= 5L) {
					this.panel.tool = 1;
					this.panel.messageActor.setText(Texts.bombHintLabel);
					// The x is set per hint because MessageActor draws at getX() with a fixed y.
					this.panel.messageActor.setX(115.0F);
					// Clears the combo popup before the hint is added.
					ScreenManager.gameActor.hidePopup();
					this.panel.addActor(this.panel.messageActor);
				} else {
					this.panel.getParent()
							  .addActor(ScreenManager.mainMenu);
				}
			}
		} else if (actor == this.panel.secondButton) {
			if (ScreenManager.board.isReady()) {
				if (this.panel.tool == 2) {
					this.panel.tool = 0;
					this.panel.hideMessage();
				} else if (this.panel.coins >= 5L) {
					this.panel.tool = 2;
					this.panel.messageActor.setText(Texts.pickColorHint);
					this.panel.messageActor.setX(40.0F);
					ScreenManager.gameActor.hidePopup();
					this.panel.addActor(this.panel.messageActor);
				} else {
					this.panel.getParent()
							  .addActor(ScreenManager.mainMenu);
				}
			}
		} else if (actor == this.panel.thirdButton) {
			// The third button does not toggle. It rotates at once through
			// ScreenManager.board.settle, which pays and disarms.
			if (ScreenManager.board.isReady()) {
				if (this.panel.coins >= 5L) {
					this.panel.tool = 2;
					this.panel.messageActor.setText(Texts.rotateCostLabel);
					this.panel.messageActor.setX(75.0F);
					ScreenManager.gameActor.hidePopup();
					this.panel.addActor(this.panel.messageActor);
					ScreenManager.board.settle();
				} else {
					this.panel.getParent()
							  .addActor(ScreenManager.mainMenu);
				}
			}
		} else if (actor == this.panel.fourthButton) {
			Platform.openInfo();
		} else if (actor == this.panel.fifthButton) {
			this.panel.getParent()
					  .addActor(ScreenManager.mainMenu);
		} else if (actor == this.panel.sixthButton) {
			this.panel.getParent()
					  .addActor(ScreenManager.mainMenu);
		}
	}
}
