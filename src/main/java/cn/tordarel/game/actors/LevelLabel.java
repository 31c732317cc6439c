package cn.tordarel.game.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class LevelLabel extends Actor {
	final GameActor owner;

	LevelLabel(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		owner.font.setScale(1.8F);
		// digits holds the level's digits and is overwritten by each label's draw.
		owner.digits = String.valueOf(owner.level);
		// Shifts left 15 px per digit. For example, level 12 draws at getX() + 185 − 30.
		owner.font.draw(batch, Texts.levelWord + owner.level, this.getX() + 185.0F - owner.digits.length() * 15, 460.0F);
	}
}
