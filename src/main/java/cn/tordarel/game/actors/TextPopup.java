/*
 * Text-only actor for a tile's score popup, drawn with the shared asset font at scale 1.4.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class TextPopup extends Actor {
	private BitmapFont font = Game.assets.font;
	final Tile owner;
	private String text;

	public TextPopup(Tile owner) {
		this.owner = owner;
		this.setSize(0.0F, 0.0F);
	}

	public final void setText(String text) {
		this.text = text;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		this.font.setScale(1.4F);
		// The 24-pixel offset is half a 48-pixel tile, so text placed at a tile's corner starts at
		// the tile's centre.
		this.font.draw(batch, this.text, this.getX() + 24.0F, this.getY() + 24.0F);
	}
}
