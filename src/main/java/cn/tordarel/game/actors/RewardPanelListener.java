package cn.tordarel.game.actors;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RewardPanelListener extends ClickListener {
	final RewardPanel tmp;

	RewardPanelListener(RewardPanel panel) {
		this.tmp = panel;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// Dispatches on the names set in RewardPanel, so "close" and "item_0".."item_4" must match
		// there. Every actor this listener is attached to needs a non-null name, or equals() is
		// called on null.
		if (event.getListenerActor().getName().equals("close")) {
			this.tmp.remove();
		} else if (event.getListenerActor().getName().equals("item_0")) {
			this.tmp.addScore(this.tmp.baseScores[0] + this.tmp.bonusScores[0]);
		} else if (event.getListenerActor().getName().equals("item_1")) {
			this.tmp.addScore(this.tmp.baseScores[1] + this.tmp.bonusScores[1]);
		} else if (event.getListenerActor().getName().equals("item_2")) {
			this.tmp.addScore(this.tmp.baseScores[2] + this.tmp.bonusScores[2]);
		} else if (event.getListenerActor().getName().equals("item_3")) {
			this.tmp.addScore(this.tmp.baseScores[3] + this.tmp.bonusScores[3]);
		} else if (event.getListenerActor().getName().equals("item_4")) {
			this.tmp.addScore(this.tmp.baseScores[4] + this.tmp.bonusScores[4]);
		}

	}
}
