/*
 * Draws the target score, shifting 15 px left per digit; e.g. 2500 has 4 digits, so x = getX() +
 * 150 − 60. It overwrites the owner's shared digits field.
 */
package cn.tordarel.game.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class TargetLabel extends Actor {
	final GameActor owner;

	TargetLabel(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		owner.font.setScale(1.6F);
		owner.digits = String.valueOf(owner.targetScore);
		owner.font.draw(batch,
				Texts.targetScoreWord + owner.targetScore, this.getX() + 150.0F - owner.digits.length() * 15, 380.0F);
	}
}
