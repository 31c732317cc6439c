/*
 * Draws a fixed 480 by 800 about screen: a full-size background, a title image near the top, and
 * the Texts.blankB line in the about font. The textures and the font are read from Game.assets in
 * the constructor, so the assets must be loaded before the panel is built.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Full-screen background with a title image and a line of text.
 */
public final class AboutPanel extends Actor {

    private BitmapFont font;

    private Texture aboutTexture;
    private Texture bgTexture;

    public AboutPanel() {
        this.setBounds(0, 0, 480, 800);

        font = Game.assets.aboutFont;

        bgTexture = Game.assets.aboutBackground;
        aboutTexture = Game.assets.aboutText;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        batch.draw(bgTexture, 0, 0, 480, 800);
        batch.draw(aboutTexture, 105, 530, 270, 60);

        // The scale is set on every draw because the font object comes from Game.assets, and any
        // other holder of it can leave a different scale behind.
        font.setScale(0.6f);
        font.draw(batch, Texts.blankB, 10, 780);
    }
}
