/*
 * Draws a full-screen share window with a background, a text panel, a frame and back and share
 * buttons, laid out for 480 by 800. Both buttons route through one ShareDialogListener. Overriding
 * setParent ties the window's visibility to AndroidLauncher: each add to a parent calls
 * onPanelShown and each removal calls onPanelHidden. Showing the window therefore means adding it
 * to a group, and hiding it means calling remove().
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.AndroidLauncher;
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
 * This class represents the Share Window.
 */
public final class ShareDialog extends Group {
	/**
	 * Both buttons share one listener, which tells them apart by identity.
	 */
	Button backButton, shareButton;

	/**
	 * Taken from Game.assets, so the scale set in draw affects every other user of this font.
	 */
	private BitmapFont font;

	private Texture textTexture;
	private Texture frameTexture;
	private Texture buttonTexture;
	private Texture iconTexture;
	private ClickListener listener;
	private Texture backgroundTexture;

	public ShareDialog() {

		this.setBounds(0, 0, 480, 800);

		// Save fonts
		font = Game.assets.font;

		backgroundTexture = Game.assets.menuBackground;
		textTexture = Game.assets.panelBackground;
		frameTexture = Game.assets.titleLogo;
		buttonTexture = Game.assets.buttonArt;
		iconTexture = Game.assets.iconArt;

		// Init listeners
		listener = new ShareDialogListener(this);

		// Init back button
		TextureRegionDrawable upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.closeIcon));
		backButton = new Button(upBitmap, upBitmap);
		// Placed near the top right of the frame, above the text panel.
		backButton.setBounds(335, 630, 48, 48);
		backButton.addListener(listener);
		this.addActor(backButton);

		// Init share button
		upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.playIcon));
		shareButton = new Button(upBitmap, upBitmap);
		// Placed in the lower part of the text panel, below the wrapped text.
		shareButton.setBounds(110, 290, 260, 90);
		shareButton.addListener(listener);
		this.addActor(shareButton);

		// Don't display this panel at first
		this.remove();
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// Draw background
		batch.draw(backgroundTexture, 0, 0, 480, 800);

		batch.draw(textTexture, 50, 275, 380, 365);
		batch.draw(frameTexture, 17, 570, 446, 130);
		batch.draw(buttonTexture, 140, 635, 200, 60);
		batch.draw(iconTexture, 100, 410, 280, 52);

		// The scale is set on every draw because the shared font may have been left at another
		// scale.
		font.setScale(0.8f);
		font.drawWrapped(batch, Texts.blankC, 100, 570, 290);

		// The panels are drawn before the children, so the buttons appear on top of them.
		super.draw(batch, parentAlpha);
	}

	/**
	 * Whenever this window is removed or added we will inform our Android Launcher.
	 */
	@Override
	protected final void setParent(Group parent) {

		// The parent is updated first, so the launcher is notified only after the window's parent
		// has changed.
		super.setParent(parent);

		// Actor.remove clears the parent, so a null parent means the window was just hidden.
		if (parent == null) {
			AndroidLauncher.onPanelHidden();
		} else {
			AndroidLauncher.onPanelShown();
		}
	}
}
