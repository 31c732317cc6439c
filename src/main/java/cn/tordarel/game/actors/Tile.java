/*
 * A 48×48 star on the board grid that keeps a colour index from 0 to 4 and a logical column and
 * row. Its pixel position is column×48, row×48, and only spawn and snapToGrid apply it. Tiles stay
 * hidden until spawn gives them a random colour and clears the highlight. draw picks a normal or
 * highlighted texture by colour, and showScorePopup launches the tile's single reused TextPopup.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

public final class Tile extends Actor {
	private int color = 0;
	private int column = 0;
	private boolean highlighted = false;
	TextPopup popup = new TextPopup(this);
	private int row = 0;

	public Tile() {
		this.setSize(48.0F, 48.0F);
		this.setVisible(false);
	}

	public final int getColorIndex() {
		return this.color;
	}

	public final void setColorIndex(int color) {
		this.color = color;
	}

	public final void spawn(int column, int row) {
		this.clearActions();
		// random(0, 4) is inclusive, giving five colours that match draw's cases.
		this.color = MathUtils.random(0, 4);
		this.column = column;
		this.row = row;
		this.setPosition(column * 48, row * 48);
		this.setSize(48.0F, 48.0F);
		this.highlighted = false;
		this.setVisible(true);
	}

	public final int getColumn() {
		return this.column;
	}

	/**
	 * Changes only the logical cell; the pixel position follows only after snapToGrid or spawn.
	 */
	public final void setColumn(int column) {
		this.column = column;
	}

	public final int getRow() {
		return this.row;
	}

	public final void setRow(int row) {
		this.row = row;
	}

	public final void markHighlighted() {
		this.highlighted = true;
	}

	public final void showScorePopup(int count) {
		this.popup.clearActions();
		this.popup.setPosition(this.getX(), this.getY());
		// The popup shows count × 10 − 5, e.g. 25 for count 3.
		this.popup.setText(String.valueOf(count * 10 - 5));
		MoveToAction moveAction = Actions.moveTo(120.0F, 607.0F, 0.5F);
		RunnableAction removeAction = Actions.run(new PopupRemover(this));
		this.popup.addAction(Actions.sequence(moveAction, removeAction));
		// The popup joins the tile's parent, so the tile must already have one; a popup still in
		// flight is moved and restarted, not duplicated.
		this.getParent().addActor(this.popup);
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		Texture texture;
		if(this.highlighted) {
			switch(this.color) {
			case 0:
				texture = Game.assets.starHighlighted0;
				break;
			case 1:
				texture = Game.assets.starHighlighted1;
				break;
			case 2:
				texture = Game.assets.starHighlighted2;
				break;
			case 3:
				texture = Game.assets.starHighlighted3;
				break;
			case 4:
				texture = Game.assets.starHighlighted4;
				break;
			// Indices outside 0–4 fall back to the colour-0 texture.
			default:
				texture = Game.assets.starHighlighted0;
			}
			batch.draw(texture, this.getX(), this.getY(), this.getWidth(), this.getHeight());
		} else {
			switch(this.color) {
			case 0:
				texture = Game.assets.star0;
				break;
			case 1:
				texture = Game.assets.star1;
				break;
			case 2:
				texture = Game.assets.star2;
				break;
			case 3:
				texture = Game.assets.star3;
				break;
			case 4:
				texture = Game.assets.star4;
				break;
			default:
				texture = Game.assets.star0;
			}
			batch.draw(texture, this.getX(), this.getY(), this.getWidth(), this.getHeight());
		}
	}

	public final void snapToGrid() {
		// Clearing actions first keeps a running move from overriding the reset bounds.
		this.clearActions();
		this.setBounds(this.column * 48, this.row * 48, 48.0F, 48.0F);
	}
}
