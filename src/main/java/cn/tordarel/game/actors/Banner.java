/*
 * Plays a one-shot banner each time the actor is added to a group. scene2d calls setParent from
 * addActor, which picks one of three texture, size and sound variants at random. The banner
 * blinks, shrinks into a 186-high slot centred at x 240, fades out, and is then detached through
 * BannerRemover.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

final class Banner extends Actor {
	private Color savedColor;
	private Texture texture;
	final GameActor owner;

	Banner(GameActor owner) {
		this.owner = owner;
	}

	/**
	 * Tints the batch with the actor colour so the animated alpha applies, then restores the
	 * earlier batch colour for the actors drawn after it.
	 */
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
		// setParent is also called with null on removal, and that call must not restart the
		// animation.
		if(group != null) {
			this.clearActions();
			// Alpha starts at 0 so fadeIn begins from invisible; each sequence runs 0.1 + 4×0.08 +
			// 0.3 + 0.5 = 1.22 s before removal.
			this.getColor().a = 0.0F;
			RunnableAction removeAction = Actions.run(new BannerRemover(this));
			switch(MathUtils.random(1, 3)) {
			case 1:
				this.setSize(480.0F, 236.0F);
				this.setPosition(0.0F, 282.0F);
				this.texture = Game.assets.bannerWide;
				// The end position is centred: 51 + 378/2 = 240, and likewise 94 + 292/2 and 114 +
				// 252/2 in the other cases.
				this.addAction(Actions.sequence(Actions.fadeIn(0.1F), Actions.repeat(4, Actions.sequence(Actions.fadeOut(0.04F), Actions.fadeIn(0.04F))), Actions.parallel(Actions.moveTo(51.0F, 307.0F, 0.3F), Actions.sizeTo(378.0F, 186.0F, 0.3F)), Actions.fadeOut(0.5F), removeAction));
				Game.audio.playSound(Game.assets.bannerWideSound);
				break;
			case 2:
				this.setSize(480.0F, 300.0F);
				this.setPosition(0.0F, 250.0F);
				this.texture = Game.assets.bannerMedium;
				this.addAction(Actions.sequence(Actions.fadeIn(0.1F), Actions.repeat(4, Actions.sequence(Actions.fadeOut(0.04F), Actions.fadeIn(0.04F))), Actions.parallel(Actions.moveTo(94.0F, 307.0F, 0.3F), Actions.sizeTo(292.0F, 186.0F, 0.3F)), Actions.fadeOut(0.5F), removeAction));
				Game.audio.playSound(Game.assets.bannerMediumSound);
				break;
			case 3:
				this.texture = Game.assets.bannerNarrow;
				this.setSize(480.0F, 356.0F);
				this.setPosition(0.0F, 222.0F);
				this.addAction(Actions.sequence(Actions.fadeIn(0.1F), Actions.repeat(4, Actions.sequence(Actions.fadeOut(0.04F), Actions.fadeIn(0.04F))), Actions.parallel(Actions.moveTo(114.0F, 307.0F, 0.3F), Actions.sizeTo(252.0F, 186.0F, 0.3F)), Actions.fadeOut(0.5F), removeAction));
				Game.audio.playSound(Game.assets.bannerNarrowSound);
			}
		}
	}
}
