/*
 * A full-screen overlay added by GameActor.checkGoal when the target is missed, with a ten-second
 * countdown. When the count reaches 0, it charges coins through HudPanel.payCoins; if that
 * succeeds, it calls previousLevel and removes itself. The buttons in SplashClickListener do the
 * same without charging. setParent restarts the countdown each time the panel is added or removed.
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

public final class SplashPanel extends Group {
	private BitmapFont font;
	private BitmapFont titleFont;
	private Texture bgTex;
	private Texture frameTex;
	private Texture bannerTex;
	private ClickListener clickListener;
	Button playBtn;
	Button hintBtn;
	private float timer = 10.0F;
	/**
	 * Whole seconds left, drawn on screen; a value of 0 stops the countdown in act.
	 */
	int seconds = 10;

	public SplashPanel() {
		setBounds(0.0F, 0.0F, 480.0F, 800.0F);

		this.font = Game.assets.font;
		this.titleFont = Game.assets.boldFont;
		this.bgTex = Game.assets.backgroundTexture;
		this.frameTex = Game.assets.frameTexture;
		this.bannerTex = Game.assets.bannerTexture;

		this.clickListener = new SplashClickListener(this);

		TextureRegionDrawable playDrawable = new TextureRegionDrawable(new TextureRegion(Game.assets.buttonTexture));
		this.playBtn = new Button(playDrawable, playDrawable);
		this.playBtn.setBounds(405.0F, 470.0F, 48.0F, 48.0F);
		this.playBtn.addListener(this.clickListener);
		addActor(this.playBtn);

		TextureRegionDrawable hintDrawable = new TextureRegionDrawable(new TextureRegion(Game.assets.secondaryButtonTexture));
		this.hintBtn = new Button(hintDrawable, hintDrawable);
		this.hintBtn.setBounds(84.0F, 145.0F, 312.0F, 106.0F);
		this.hintBtn.addListener(this.clickListener);
		addActor(this.hintBtn);
	}

	@Override
	public final void act(float dt) {
		super.act(dt);

		if (this.seconds != 0) {
			this.timer -= dt;
			// The cast truncates toward zero, so seconds reads 9 once timer drops below 10, and 0
			// once it drops below 1, about 9 s after showing.
			this.seconds = ((int)this.timer);
			// If payCoins fails, it opens the main menu instead; seconds stays 0, so the charge is
			// not tried again.
			if ((this.seconds == 0) && (ScreenManager.hudPanel.payCoins())) {
				ScreenManager.gameActor.previousLevel();
				remove();
			}
		}
	}

	@Override
	public final void draw(Batch batch, float alpha) {
		batch.draw(this.bgTex, 0.0F, 0.0F, 480.0F, 800.0F);
		batch.draw(this.frameTex, 50.0F, 120.0F, 380.0F, 370.0F);
		batch.draw(this.bannerTex, 103.0F, 380.0F, 274.0F, 228.0F);

		this.titleFont.setScale(1.4F);
		// The message is wrapped to a width of 200 pixels, starting at x 160.
		this.titleFont.drawWrapped(batch, Texts.continueLevelMsg, 160.0F, 360.0F, 200.0F);

		super.draw(batch, alpha);

		this.titleFont.setScale(1.0F);
		// Drawn after super.draw so the count appears over the buttons.
		this.titleFont.draw(batch, this.seconds + "", 325.0F, 215.0F);

		this.font.setScale(0.5F);
		this.font.draw(batch, Texts.splashFooterText, 160.0F, 145.0F);
	}

	@Override
	protected final void setParent(Group parent) {
		super.setParent(parent);
		this.timer = 10.0F;
		this.seconds = 10;
	}
}
