package cn.tordarel.game.actors;

import cn.tordarel.game.AndroidLauncher;
import cn.tordarel.game.Game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Intro group sized to the full 480x800 stage.
 */
public final class IntroScreen extends Group {
	private Texture backgroundTexture;
	private Texture logoTexture;
	private Texture titleTexture;
	private Texture buttonTexture;
	Texture badgeTexture;
	private BitmapFont font;
	private Button exitButton;
	private Button startButton;
	private Texture hintTexture;
	private ClickListener clickListener;

	public IntroScreen() {
		this.setBounds(0.0F, 0.0F, 480.0F, 800.0F);
		this.font = Game.assets.smallFont;
		this.backgroundTexture = Game.assets.dialogBackground;
		this.logoTexture = Game.assets.introPanel;
		this.titleTexture = Game.assets.dialogBanner;
		this.buttonTexture = Game.assets.buttonImage;
		this.badgeTexture = Game.assets.badge;
		this.hintTexture = Game.assets.hintImage;
		TextureRegion startRegion = new TextureRegion(Game.assets.closeIcon);
		TextureRegionDrawable startDrawable = new TextureRegionDrawable(startRegion);
		this.startButton = new Button(startDrawable, startDrawable);
		this.startButton.setBounds(330.0F, 570.0F, 48.0F, 48.0F);
		this.startButton.addListener(this.clickListener);
		this.addActor(this.startButton);
		this.removeActor(this.startButton);
		TextureRegion exitRegion = new TextureRegion(Game.assets.largeButtonImage);
		TextureRegionDrawable exitDrawable = new TextureRegionDrawable(exitRegion);
		this.exitButton = new Button(exitDrawable, exitDrawable);
		this.exitButton.setBounds(110.0F, 210.0F, 260.0F, 90.0F);
		this.exitButton.addListener(this.clickListener);
		this.addActor(this.exitButton);
		this.removeActor(this.exitButton);
		Actor badge = new BadgeActor(this);
		badge.setBounds(100.0F, 350.0F, 146.0F, 146.0F);
		// The badge pulses forever. It shrinks from 146 to 100 while moving 23 units right and up,
		// so its centre stays at (173, 423), then grows back. Each half takes 1 second.
		badge.addAction(Actions.forever(Actions.sequence(Actions.parallel(Actions.sizeTo(100.0F, 100.0F, 1.0F), Actions.moveTo(123.0F, 373.0F, 1.0F)), Actions.parallel(Actions.sizeTo(146.0F, 146.0F, 1.0F), Actions.moveTo(100.0F, 350.0F, 1.0F)))));
		this.addActor(badge);
		this.removeActor(badge);
		this.remove();
		// Grants 10 coins right away instead of waiting for input
		long coins = Game.prefs.getDiamondAmount();
		// The stored total is updated first, then the panel is refreshed, and only then is it
		// persisted with save().
		Game.prefs.setDiamondAmount(coins + 10L);
		ScreenHub.rewardPanel.refresh();
		Game.prefs.save();
		AndroidLauncher.showMessage(Texts.blankA);
		this.remove();
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// The group detaches itself before drawing, so it is drawn at most once each time it is
		// added.
		this.remove();
		super.draw(batch, parentAlpha);
	}
}
