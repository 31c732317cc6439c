/*
 * Draws one line of hint text for HudPanel at scale 1.4 with the panel's font, at its own x and a
 * fixed y of 65; the text starts empty.
 */
package cn.tordarel.game.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class MessageActor
		  extends Actor {
	final HudPanel panel;
	private String text = "";

	MessageActor(HudPanel panel) {
		this.panel = panel;
	}

	public final void setText(String text) {
		this.text = text;
	}

	@Override
	public final void draw(Batch batch, float alpha) {

		this.panel.font.setScale(1.4F);
		this.panel.font.draw(batch, this.text, getX(),
				  65.0F);
	}
}
