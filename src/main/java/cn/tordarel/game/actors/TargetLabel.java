package cn.tordarel.game.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Drawn at scale 1.6 at y 380, the same height as the "remaining" line.
 */
final class TargetLabel extends Actor {
	final GameActor owner;

	TargetLabel(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void draw(Batch batch, float f) {
		owner.font.setScale(1.6F);
		owner.digits = new StringBuilder(String.valueOf(owner.targetScore)).toString();
		// Shifts left 15 px per digit. For example, a target of 1000 draws at getX() + 150 − 60.
		owner.font.draw(batch,
				new StringBuilder(String.valueOf(Texts.targetScoreWord)).append(owner.targetScore)
				.toString(), this.getX() + 150.0F - owner.digits.length() * 15, 380.0F);
	}
}
