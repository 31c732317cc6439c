/*
 * Draws the title screen's logo texture stretched to this actor's own bounds, so the size and move
 * actions set up by HomePanel make it pulse.
 */
package cn.tordarel.game.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class HintActor extends Actor {
    final HomePanel owner;

    HintActor(HomePanel panel) {
        owner = panel;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        batch.draw(owner.logoTexture, this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }
}
