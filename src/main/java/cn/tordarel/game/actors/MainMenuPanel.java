/*
 * A full-screen 480×800 menu overlay that paints a background, frame, title and logo beneath four
 * image buttons, all handled by one MainMenuClickListener. Adding it to a group turns audio on and
 * removing it turns audio off, through setParent, so showing or closing the menu also controls
 * sound.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class MainMenuPanel extends Group {
	private Texture bgTex;
	private Texture frameTex;
	private Texture titleTex;
	private Texture logoTex;
	private ClickListener listener;
	Button closeBtn;
	Button playBtn;
	Button infoBtn;
	Button backBtn;

	public MainMenuPanel() {
		setBounds(0.0F, 0.0F, 480.0F, 800.0F);
		this.bgTex = Game.assets.backgroundTexture;
		this.frameTex = Game.assets.frameTexture;
		this.titleTex = Game.assets.titleTexture;
		this.logoTex = Game.assets.logoTexture;

		this.listener = new MainMenuClickListener(this);

		// Each button uses one drawable for both its up and down images.
		TextureRegionDrawable closeDrawable = new TextureRegionDrawable(new TextureRegion(Game.assets.buttonTexture));
		this.closeBtn = new Button(closeDrawable, closeDrawable);
		this.closeBtn.setBounds(320.0F, 490.0F, 48.0F, 48.0F);
		this.closeBtn.addListener(this.listener);
		addActor(this.closeBtn);

		TextureRegionDrawable playDrawable = new TextureRegionDrawable(new TextureRegion(Game.assets.playTexture));
		this.playBtn = new Button(playDrawable, playDrawable);
		this.playBtn.setBounds(65.0F, 215.0F, 164.0F, 64.0F);
		this.playBtn.addListener(this.listener);
		addActor(this.playBtn);

		TextureRegionDrawable infoDrawable = new TextureRegionDrawable(new TextureRegion(Game.assets.infoTexture));
		this.infoBtn = new Button(infoDrawable, infoDrawable);
		this.infoBtn.setBounds(170.0F, 300.0F, 140.0F, 140.0F);
		this.infoBtn.addListener(this.listener);
		addActor(this.infoBtn);

		TextureRegionDrawable backDrawable = new TextureRegionDrawable(new TextureRegion(Game.assets.backTexture));
		this.backBtn = new Button(backDrawable, backDrawable);
		this.backBtn.setBounds(251.0F, 215.0F, 164.0F, 64.0F);
		this.backBtn.addListener(this.listener);
		addActor(this.backBtn);
	}

	@Override
	public final void draw(Batch batch, float alpha) {
		// Layers are drawn back to front: background, frame, title, logo, and then the buttons via
		// super.draw.
		batch.draw(this.bgTex, 0.0F, 0.0F, 480.0F, 800.0F);
		batch.draw(this.frameTex, 50.0F, 200.0F, 380.0F, 300.0F);
		batch.draw(this.titleTex, 17.0F, 430.0F, 446.0F, 130.0F);
		batch.draw(this.logoTex, 185.0F, 495.0F, 110.0F, 54.0F);
		super.draw(batch, alpha);
	}

	@Override
	protected final void setParent(Group parent) {
		// scene2d calls setParent with the new group on addActor and with null on removal, so this
		// runs on every show and close.
		super.setParent(parent);
		if (parent == null) {
			Game.audio.pause();
			Game.audio.setEnabled(false);
		} else {
			Game.audio.resume();
			Game.audio.setEnabled(true);
		}
	}
}
