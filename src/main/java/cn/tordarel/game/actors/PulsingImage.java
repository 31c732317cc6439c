/*
 * Draws the main menu's hint texture stretched to this actor's bounds, so the size and move
 * actions set in MainMenu make it pulse.
 */
package cn.tordarel.game.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class PulsingImage extends Actor {

    final MainMenu owner;

    PulsingImage(MainMenu menu) {
        owner = menu;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        batch.draw(owner.hintTexture, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }
}
