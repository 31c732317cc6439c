package cn.tordarel.game.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws IntroScreen's badge texture.
 */
final class BadgeActor extends Actor {
	final IntroScreen screen;

	BadgeActor(IntroScreen intro) {
		this.screen = intro;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// Uses the actor's current bounds, so the size and move actions set in IntroScreen drive
		// the pulse.
		batch.draw(this.screen.badgeTexture, this.getX(), this.getY(), this.getWidth(), this.getHeight());
	}
}
