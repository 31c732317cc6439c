/*
 * A flash effect that, each time it is added to a group, appears at (110, 320) and blinks like
 * Banner. It then flies to (310, 515) while halving to 130×80, with pow2In easing so it starts
 * slow and speeds up.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BurstEffect extends Actor {
	private Color savedColor;
	final GameActor owner;
	private Texture texture = Game.assets.burstTexture;

	public BurstEffect(GameActor owner) {
		this.owner = owner;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		this.savedColor = batch.getColor();
		batch.setColor(this.getColor());
		batch.draw(this.texture, this.getX(), this.getY(), this.getWidth(), this.getHeight());
		batch.setColor(this.savedColor);
	}

	@Override
	protected final void setParent(Group group) {
		super.setParent(group);
		if (group != null) {
			this.clearActions();
			this.setSize(260.0F, 160.0F);
			this.setPosition(110.0F, 320.0F);
			this.getColor().a = 0.0F;
			// The sequence has no removal step, so the effect stays at its end point until other
			// code removes it; re-adding it clears old actions and replays from the start.
			this.addAction(Actions.sequence(Actions.fadeIn(0.1F), Actions.repeat(4,
					Actions.sequence(Actions.fadeOut(0.04F), Actions.fadeIn(0.04F))), Actions.parallel(
					Actions.moveTo(310.0F, 515.0F, 0.3F, Interpolation.pow2In), Actions.sizeTo(130.0F, 80.0F,
							0.3F))));
		}
	}
}
