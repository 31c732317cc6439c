package cn.tordarel.game.actors;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RewardPanelListener extends ClickListener {
	final RewardPanel panel;

	RewardPanelListener(RewardPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// Dispatches on the names set in RewardPanel, so "close" and "item_0".."item_4" must match
		// there. Every actor this listener is attached to needs a non-null name, or equals() is
		// called on null.
		if (event.getListenerActor().getName().equals("close")) {
			this.panel.remove();
		} else if (event.getListenerActor().getName().equals("item_0")) {
			this.panel.addCoins(this.panel.baseCoins[0] + this.panel.bonusCoins[0]);
		} else if (event.getListenerActor().getName().equals("item_1")) {
			this.panel.addCoins(this.panel.baseCoins[1] + this.panel.bonusCoins[1]);
		} else if (event.getListenerActor().getName().equals("item_2")) {
			this.panel.addCoins(this.panel.baseCoins[2] + this.panel.bonusCoins[2]);
		} else if (event.getListenerActor().getName().equals("item_3")) {
			this.panel.addCoins(this.panel.baseCoins[3] + this.panel.bonusCoins[3]);
		} else if (event.getListenerActor().getName().equals("item_4")) {
			this.panel.addCoins(this.panel.baseCoins[4] + this.panel.bonusCoins[4]);
		}

	}
}
