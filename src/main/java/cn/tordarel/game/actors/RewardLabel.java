package cn.tordarel.game.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * digits is reused for each line, so every x offset matches that line's own digit count.
 */
final class RewardLabel extends Actor {
	final GameActor owner;

	RewardLabel(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		owner.font.setScale(1.8F);
		owner.digits = String.valueOf(owner.bonus);
		owner.font.draw(batch,
				Texts.rewardLabel + owner.bonus +
						Texts.pointsSuffix, this.getX() + 155.0F - owner.digits.length() * 15,
				460.0F);
		// For example, remainingStars 3 has one digit, so x = getX() + 100 − 15.
		owner.digits = String.valueOf(owner.remainingStars);
		owner.font.draw(batch,
				Texts.remainingLabel + owner.remainingStars +
						Texts.starUnit, this.getX() + 100.0F - owner.digits.length() * 15,
				380.0F);
	}
}
