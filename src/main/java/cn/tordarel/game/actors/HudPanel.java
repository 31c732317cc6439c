/*
 * A HUD group spanning y 480 to 800 that holds six icon buttons sharing one HudClickListener,
 * along with the armed tool and a coin balance mirrored from Game.prefs. payCoins and rewardCoins
 * re-read the stored balance before changing it and write the result back, so the drawn count
 * follows each change. The title is drawn beneath the buttons and the coin count above them.
 */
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

final class HudPanel
		  extends Group {
	BitmapFont font;
	private Texture title;
	private ClickListener listener;
	Button firstButton;
	Button secondButton;
	Button thirdButton;
	Button fourthButton;
	Button fifthButton;
	Button sixthButton;
	/**
	 * The armed tool: 0 none, 1 first button, 2 second or third button.
	 */
	int tool;
	/**
	 * A cached copy of the stored balance; every spend and reward re-reads Game.prefs first, so
	 * Game.prefs holds the real value.
	 */
	long coins = 0L;
	private String coinText;
	/**
	 * Shown by adding it to this group and hidden by hideMessage; HudClickListener sets its text
	 * and x.
	 */
	MessageActor messageActor = new MessageActor(this);

	public final int getTool() {
		return this.tool;
	}

	public final void resetTool() {
		this.tool = 0;
	}

	public final void hideMessage() {
		this.messageActor.remove();
	}

	public final void rewardCoins() {
		this.coins = Game.prefs.getDiamondAmount();
		// Adds 180 to the stored balance, so 12 becomes 192, and saves the result.
		this.coins += 180L;
		Game.prefs.setDiamondAmount(this.coins);
	}

	public HudPanel() {
		setBounds(0.0F, 480.0F, 480.0F, 320.0F);

		this.coins = Game.prefs.getDiamondAmount();

		this.font = Game.assets.font;
		this.title = Game.assets.hudScoreTexture;

		// A single listener serves all six buttons and tells them apart by identity.
		this.listener = new HudClickListener(this);

		TextureRegionDrawable icon1 =
				  new TextureRegionDrawable(new TextureRegion(Game.assets.hudIconTexture1));
		// Using the same drawable for up and down means a press shows no change of image.
		this.firstButton = new Button(icon1, icon1);
		this.firstButton.addListener(this.listener);
		this.firstButton.setBounds(291.0F, 110.0F, 48.0F, 48.0F);
		addActor(this.firstButton);

		TextureRegionDrawable icon2 =
				  new TextureRegionDrawable(new TextureRegion(Game.assets.hudIconTexture2));
		this.secondButton = new Button(icon2, icon2);
		this.secondButton.addListener(this.listener);
		this.secondButton.setBounds(354.0F, 110.0F, 48.0F, 48.0F);
		addActor(this.secondButton);

		TextureRegionDrawable icon3 =
				  new TextureRegionDrawable(new TextureRegion(Game.assets.hudIconTexture3));
		this.thirdButton = new Button(icon3, icon3);
		this.thirdButton.addListener(this.listener);
		this.thirdButton.setBounds(417.0F, 110.0F, 48.0F, 48.0F);
		addActor(this.thirdButton);

		TextureRegionDrawable icon4 =
				  new TextureRegionDrawable(new TextureRegion(Game.assets.hudIconTexture4));
		this.fourthButton = new Button(icon4, icon4);
		this.fourthButton.addListener(this.listener);
		this.fourthButton.setBounds(32.0F, 110.0F, 48.0F, 48.0F);
		addActor(this.fourthButton);

		TextureRegionDrawable icon5 =
				  new TextureRegionDrawable(new TextureRegion(Game.assets.hudIconTexture5));
		this.fifthButton = new Button(icon5, icon5);
		this.fifthButton.addListener(this.listener);
		this.fifthButton.setBounds(310.0F, 195.0F, 48.0F, 48.0F);
		addActor(this.fifthButton);

		TextureRegionDrawable icon6 =
				  new TextureRegionDrawable(new TextureRegion(Game.assets.hudIconTexture6));
		this.sixthButton = new Button(icon6, icon6);
		this.sixthButton.addListener(this.listener);
		this.sixthButton.setBounds(430.0F, 195.0F, 48.0F, 48.0F);
		addActor(this.sixthButton);
	}

	@Override
	public final void draw(Batch batch, float alpha) {
		// Drawn before super.draw so the buttons appear over the title.
		batch.draw(this.title, 315.0F, 675.0F, 155.0F, 48.0F);

		super.draw(batch, alpha);

		this.font.setScale(0.9F);
		this.coinText = String.valueOf(this.coins);
		// Right-aligns the coin count
		this.font.draw(batch, this.coins + "", 400 - this.coinText.length() * 10, 710.0F);
	}

	public final boolean payCoins() {

		// Re-reading Game.prefs means a spend uses the stored balance, not the cached one. A
		// balance of 12 becomes 7, while 4 opens the main menu and returns false, leaving the
		// balance unchanged.
		this.coins = Game.prefs.getDiamondAmount();
		boolean result = false;

		if (this.coins >= 5L) {
			this.coins -= 5L;
			Game.prefs.setDiamondAmount(this.coins);
			result = true;
		} else {
			getParent()
					  .addActor(ScreenManager.mainMenu);
			result = false;
		}

		return result;
	}

	public final void reset() {
		// Refreshes the cached balance, disarms any tool and hides the hint.
		this.coins = Game.prefs.getDiamondAmount();
		this.tool = 0;
		hideMessage();
	}
}
