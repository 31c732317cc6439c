/*
 * Draws the combo line at a fixed spot with the owner's shared font, rescaled on every draw
 * because other labels set their own scale. The bonus is hits² × 5, so 4 hits shows 80.
 */
package cn.tordarel.game.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class ComboLabel extends Actor {
	final GameActor owner;

	ComboLabel(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		owner.font.setScale(1.4F);
		owner.font.draw(batch,
				owner.hits + Texts.comboLabel
				+ owner.hits * owner.hits * 5 + Texts.pointsSuffix, 135.0F,
				545.0F);
	}
}
