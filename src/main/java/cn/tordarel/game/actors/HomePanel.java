/*
 * Builds the title screen: six icon buttons, a pulsing hint actor and a badge drawn over them, all
 * at fixed positions in a 480 by 800 layout. A single HomeListener serves every button and tells
 * them apart by identity, so each one is kept in a package-visible field. The sound toggle starts
 * checked when the saved preference enables the player. The hint is added only when Game.prefs
 * reports a pending fade, and hideHint removes it again.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * This class represents the Title screen.
 */
public final class HomePanel extends Group {
	/**
	 * Package-visible because HintActor reads it on every draw.
	 */
	Texture logoTexture;
	private Texture badgeTexture;

	private ClickListener menuListener;

	Button startButton;
	Button continueButton;
	Button shareButton;
	Button aboutButton;
	Button helpButton;
	Button soundToggle;
	Actor hintActor;

	public HomePanel() {
		setBounds(0, 0, 480, 800);

		// Init
		logoTexture = Game.assets.homeLogo;
		badgeTexture = Game.assets.homeBadge;

		// Init menu listener
		menuListener = new HomeListener(this);

		// Init buttons
		TextureRegionDrawable upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.startIcon));
		// The same drawable is used for the up and down states, so a press shows no visual change.
		startButton = new Button(upBitmap, upBitmap);

		upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.continueIcon));
		continueButton = new Button(upBitmap, upBitmap);

		upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.shareIcon));
		shareButton = new Button(upBitmap, upBitmap);

		upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.aboutIcon));
		aboutButton = new Button(upBitmap, upBitmap);

		upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.helpIcon));
		helpButton = new Button(upBitmap, upBitmap);

		upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.soundOffIcon));
		// The third drawable is the checked image, so the toggle shows the sound-on icon while
		// checked and the sound-off icon otherwise.
		soundToggle = new Button(upBitmap, upBitmap,
				new TextureRegionDrawable(new TextureRegion(Game.assets.soundOnIcon)));
		if (Game.prefs.isPlayerEnabled()) {
			soundToggle.setChecked(true);
		}

		hintActor = new HintActor(this);
		// Both steps keep the same centre. Grow puts the 104 by 94 box at 370,440, with centre
		// 422,487. Shrink puts the 83 by 75 box at 380.5,449.5, and 380.5 + 41.5 = 422 and 449.5 +
		// 37.5 = 487.
		ParallelAction shrink = Actions.parallel(Actions.sizeTo(83, 75, 1), Actions.moveTo(380.5f, 449.5f, 1f));
		ParallelAction grow = Actions.parallel(Actions.sizeTo(104, 94, 1), Actions.moveTo(370, 440, 1f));
		hintActor.addAction(Actions.forever(Actions.sequence(shrink, grow)));

		// Set bounds
		startButton.setBounds(106, 400, 268, 71);
		continueButton.setBounds(106, 300, 268, 71);
		shareButton.setBounds(106, 200, 268, 71);
		aboutButton.setBounds(30, 30, 64, 64);
		soundToggle.setBounds(30, 100, 64, 64);
		helpButton.setBounds(380, 30, 77, 67);
		// Starts at the end state of grow, so the first shrink begins without a jump.
		hintActor.setBounds(370, 440, 104, 94);

		startButton.addListener(menuListener);
		continueButton.addListener(menuListener);
		shareButton.addListener(menuListener);
		aboutButton.addListener(menuListener);
		soundToggle.addListener(menuListener);
		helpButton.addListener(menuListener);
		hintActor.addListener(menuListener);

		addActor(startButton);
		addActor(continueButton);
		addActor(shareButton);
		addActor(aboutButton);
		addActor(soundToggle);
		addActor(helpButton);
		// The listener is attached to the hint either way, but the hint only receives touches
		// while it is a child of this group.
		if (Game.prefs.isFadePending()) {
			addActor(hintActor);
		}

	}

	/**
	 * Removes the hint from the group. Its forever action stays attached, so adding it back
	 * resumes the pulse.
	 */
	public final void hideHint() {
		hintActor.remove();
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {

		// Children draw first, so the badge is painted above the buttons.
		super.draw(batch, parentAlpha);
		batch.draw(badgeTexture, 320, 250, 54, 25);
	}
}
