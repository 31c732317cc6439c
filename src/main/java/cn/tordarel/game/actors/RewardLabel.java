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
	public final void draw(Batch batch, float f) {
		owner.font.setScale(1.8F);
		owner.digits = new StringBuilder(String.valueOf(owner.bonus)).toString();
		owner.font.draw(batch,
				new StringBuilder(String.valueOf(Texts.rewardLabel)).append(owner.bonus).append(
						Texts.pointsSuffix).toString(), this.getX() + 155.0F - owner.digits.length() * 15,
				460.0F);
		// For example, remainingStars 3 has one digit, so x = getX() + 100 − 15.
		owner.digits = new StringBuilder(String.valueOf(owner.remainingStars)).toString();
		owner.font.draw(batch,
				new StringBuilder(String.valueOf(Texts.remainingLabel)).append(owner.remainingStars).append(
						Texts.starUnit).toString(), this.getX() + 100.0F - owner.digits.length() * 15,
				380.0F);
	}
}
