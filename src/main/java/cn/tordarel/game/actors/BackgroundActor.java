package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Full-stage 480x800 backdrop. draw ignores the actor's own position and size and always fills
 * from the stage origin.
 */
public final class BackgroundActor extends Actor {
	private Texture backgroundTexture;

	public BackgroundActor() {
		this.setBounds(0.0F, 0.0F, 480.0F, 800.0F);
		this.backgroundTexture = Game.assets.gameBackground;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		batch.draw(this.backgroundTexture, 0.0F, 0.0F, 480.0F, 800.0F);
	}
}
