/*
 * Routes a touch on a tile to the Board action for the HUD's current tool: 0 pops a cluster, 1
 * blasts an area, and 2 opens the colour picker for that tile. Touches are ignored while the tile
 * is hidden or while the board has animations pending. Any other tool value does nothing.
 */
package cn.tordarel.game.actors;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class GameTouchListener extends InputListener {
    final Board owner;

    GameTouchListener(Board board) {
        owner = board;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (event.getListenerActor().isVisible() && owner.pendingAnimations == 0) {
            if (ScreenManager.hudPanel.getTool() == 0) {
                owner.popCluster((Tile) event.getListenerActor());
            } else if (ScreenManager.hudPanel.getTool() == 1) {
                owner.blastArea((Tile) event.getListenerActor());
            } else if (ScreenManager.hudPanel.getTool() == 2) {
                owner.colorPicker.setTile((Tile) event.getListenerActor());
                // The picker is added to the board's parent as its last child, so it draws above
                // the board.
                owner.getParent().addActor(owner.colorPicker);
            }
        }

        // Returning false leaves the event unhandled, so this listener receives no touchUp or
        // touchDragged for this pointer.
        return false;
    }
}
