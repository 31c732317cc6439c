package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Full-screen 480x800 help dialog drawn entirely by hand. Its only child is the close button.
 */
public final class InfoDialog extends Group {
	private Texture backgroundTexture;
	private Texture panelTexture;
	private BitmapFont font;
	private Texture titleTexture;
	private Texture headerTexture;
	private Texture cardTexture1;
	private Texture cardTexture2;
	private Texture iconTexture1;
	private Texture iconTexture2;
	private Texture iconTexture3;
	private ClickListener closeListener;
	Button closeButton;

	public InfoDialog() {
		this.setBounds(0.0F, 0.0F, 480.0F, 800.0F);
		this.backgroundTexture = Game.assets.dialogBackground;
		this.panelTexture = Game.assets.dialogPanel;
		this.font = Game.assets.smallFont;
		this.titleTexture = Game.assets.dialogBanner;
		this.headerTexture = Game.assets.helpTitle;
		this.cardTexture1 = Game.assets.helpCard1;
		this.cardTexture2 = Game.assets.helpCard2;
		this.iconTexture2 = Game.assets.itemIcon2;
		this.iconTexture1 = Game.assets.itemIcon1;
		this.iconTexture3 = Game.assets.itemIcon3;
		// The listener holds this dialog so it can detach it when the close button is clicked.
		this.closeListener = new CloseListener(this);
		TextureRegion region = new TextureRegion(Game.assets.closeIcon);
		TextureRegionDrawable drawable = new TextureRegionDrawable(region);
		// The same drawable is used for the up and down states, so the button shows no pressed
		// look.
		this.closeButton = new Button(drawable, drawable);
		// Sits at the right end of the banner drawn in draw.
		this.closeButton.setBounds(320.0F, 690.0F, 48.0F, 48.0F);
		this.closeButton.addListener(this.closeListener);
		this.addActor(this.closeButton);
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// Drawn back to front: backdrop, panel, banner, header, cards, icons, then text.
		batch.draw(this.backgroundTexture, 0.0F, 0.0F, 480.0F, 800.0F);
		batch.draw(this.panelTexture, 20.0F, 100.0F, 440.0F, 600.0F);
		batch.draw(this.titleTexture, 17.0F, 630.0F, 446.0F, 130.0F);
		batch.draw(this.headerTexture, 185.0F, 695.0F, 110.0F, 54.0F);
		batch.draw(this.cardTexture1, 160.0F, 480.0F, 160.0F, 100.0F);
		batch.draw(this.cardTexture2, 160.0F, 345.0F, 160.0F, 100.0F);
		batch.draw(this.iconTexture1, 50.0F, 295.0F, 48.0F, 48.0F);
		batch.draw(this.iconTexture2, 50.0F, 235.0F, 48.0F, 48.0F);
		batch.draw(this.iconTexture3, 50.0F, 175.0F, 48.0F, 48.0F);
		// The scale stays on the shared smallFont after this method returns, so anything else
		// drawing with it must set its own scale.
		this.font.setScale(0.6F);
		this.font.drawWrapped(batch, Texts.rulesText, 50.0F, 630.0F, 380.0F);
		this.font.drawWrapped(batch, Texts.starScoreHint, 50.0F, 475.0F, 380.0F);
		// The 100-unit wrap width keeps this label in the left column beside the cards.
		this.font.drawWrapped(batch, Texts.itemsLabel, 50.0F, 375.0F, 100.0F);
		this.font.setScale(0.5F);
		// The three item hints use the smaller 0.5 scale. Each is followed 20 units lower by the
		// same cost note, lined up with the 48-unit icons at x 50.
		this.font.drawWrapped(batch, Texts.bombHint, 110.0F, 340.0F, 360.0F);
		this.font.drawWrapped(batch, Texts.costNote, 110.0F, 320.0F, 360.0F);
		this.font.drawWrapped(batch, Texts.brushHint, 110.0F, 280.0F, 360.0F);
		this.font.drawWrapped(batch, Texts.costNote, 110.0F, 260.0F, 360.0F);
		this.font.drawWrapped(batch, Texts.rotateHint, 110.0F, 220.0F, 360.0F);
		this.font.drawWrapped(batch, Texts.costNote, 110.0F, 200.0F, 360.0F);
		this.font.setScale(0.6F);
		this.font.drawWrapped(batch, Texts.contactNote, 50.0F, 165.0F, 360.0F);
		this.font.drawWrapped(batch, Texts.blankB, 50.0F, 140.0F, 360.0F);
		// Children are drawn last so the close button sits above the hand-drawn layers.
		super.draw(batch, parentAlpha);
	}
}
