/*
 * Builds a 480 by 800 panel with a play button and a pulsing image over a static backdrop of
 * background, clouds, logo, star icons and text labels. Clicks go to a MainMenuListener that tells
 * the buttons apart by identity, and clicking play removes this group from its parent. The pulsing
 * image reads hintTexture from this panel, so that field is set in the constructor before the
 * image is created.
 */
package cn.tordarel.game.actors;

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
 * This class represents the screen where you can start the game, etc.
 */
public final class MainMenu extends Group {

    /**
     * Set once to Texts.blankL and drawn wrapped under the pulsing image.
     */
    private String subtitle;

    private final ClickListener menuListener;

    private final BitmapFont titleFont;

    /**
     * Package-visible because PulsingImage draws it on every frame.
     */
    Texture hintTexture;
    private final Texture buttonTexture, titleTexture, logoTexture;

    private final Texture backgroundTexture, cloudTexture;

    // Button that closes this panel; it is not shown.
    Button optionsButton;

    Button playButton;

    public MainMenu() {
        subtitle = Texts.blankL;

        // Init panel
        this.setBounds(0, 0, 480, 800);

        // Init fonts
        titleFont = Game.assets.font;

        backgroundTexture = Game.assets.menuBackground;

        cloudTexture = Game.assets.menuCloud;
        logoTexture = Game.assets.titleLogo;
        titleTexture = Game.assets.titleText;
        hintTexture = Game.assets.menuHint;
        buttonTexture = Game.assets.starIcon;

        // Init listeners
        menuListener = new MainMenuListener(this);

        // Init options button
        TextureRegionDrawable upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.closeIcon));
        // Built with the shared listener, but removed from the group right after being added, so
        // it is never drawn and never receives input.
        optionsButton = new Button(upBitmap, upBitmap);
        optionsButton.setBounds(330, 570, 48, 48);
        optionsButton.addListener(menuListener);
        this.addActor(optionsButton);

        // The button is not shown
        this.removeActor(optionsButton);

        // Init play button
        upBitmap = new TextureRegionDrawable(new TextureRegion(Game.assets.playIcon));
        playButton = new Button(upBitmap, upBitmap);
        playButton.setBounds(110, 210, 260, 90);
        playButton.addListener(menuListener);
        this.addActor(playButton);

        // Init pulsing image
        Actor img = new PulsingImage(this);
        // Both steps keep the centre at 173,423. At full size the 146 box sits at 100,350, and 100
        // + 73 = 173. At small size the 100 box sits at 123,373, and 123 + 50 = 173.
        img.setBounds(100, 350, 146, 146);
        img.addAction(Actions.forever(Actions.sequence(
                Actions.parallel(Actions.sizeTo(100, 100, 1), Actions.moveTo(123, 373, 1)),
                Actions.parallel(Actions.sizeTo(146, 146, 1), Actions.moveTo(100, 350, 1)))));

        this.addActor(img);
    }

    /**
     * The backdrop, icons and labels are drawn first, and super.draw runs last, so the play button
     * and the pulsing image stay on top.
     */
    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Draw background
        batch.draw(backgroundTexture, 0, 0, 480, 800);

        // Draw clouds
        batch.draw(cloudTexture, 50, 200, 380, 400);

        // Draw logo
        batch.draw(logoTexture, 17, 510, 446, 130);
        batch.draw(titleTexture, 153, 575, 174, 54);

        // Draw icons
        batch.draw(buttonTexture, 250, 430, 48, 48);
        batch.draw(buttonTexture, 274, 380, 48, 48);

        // Draw labels
        titleFont.setScale(1);
        // The font scale is reset to 1 here because the previous frame left it at 0.4 after
        // drawing the subtitle.
        titleFont.draw(batch, Texts.blankP, 250, 520);
        titleFont.draw(batch, Texts.hundredStarsLabel, 300, 480);
        titleFont.draw(batch, Texts.eightyStarsLabel, 324, 430);

        // Draw subtitle
        titleFont.setScale(0.4f);
        // Wraps the subtitle within 240 units starting at x 130, with 335 as the top of the first
        // line.
        titleFont.drawWrapped(batch, subtitle, 130, 335, 240);

        super.draw(batch, parentAlpha);
    }
}
