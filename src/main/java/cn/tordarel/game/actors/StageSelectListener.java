/*
 * Handles touches on the six slots of a StageSelectPanel. Slots one to five set the stored tile's
 * colour index to 0 through 4, charge coins, clear the board selection and check for game over,
 * while slot six only closes the popup. Every path resets the HUD tool and state and removes the
 * popup.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * This class catches input events for the colour selection popup.
 */
final class StageSelectListener extends InputListener {
    final StageSelectPanel owner;

    StageSelectListener(StageSelectPanel panel) {
        owner = panel;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Without a tile the popup is just closed.
        if (owner.tile == null) {
            // Runs the same HUD cleanup as the normal path, so the HUD leaves picker mode even
            // when there is no tile.
            ScreenManager.hudPanel.resetTool();
            ScreenManager.hudPanel.reset();
            owner.remove();
        } else {
            if (event.getListenerActor() == owner.slot1) {
                owner.tile.setColorIndex(0);
            } else if (event.getListenerActor() == owner.slot2) {
                owner.tile.setColorIndex(1);
            } else if (event.getListenerActor() == owner.slot3) {
                owner.tile.setColorIndex(2);
            } else if (event.getListenerActor() == owner.slot4) {
                owner.tile.setColorIndex(3);
            } else if (event.getListenerActor() == owner.slot5) {
                owner.tile.setColorIndex(4);
            }

            // The last slot closes the popup without changing the colour.
            if (event.getListenerActor() != owner.slot6) {
                // Coins are charged only after a colour was picked, and checkGameOver runs after
                // the colour change and the selection reset, so it sees the updated board.
                ScreenManager.hudPanel.payCoins();
                owner.owner.resetSelection();
                owner.owner.checkGameOver();

                Game.audio.playSound(Game.assets.clickSound);
            }

            ScreenManager.hudPanel.resetTool();
            ScreenManager.hudPanel.reset();
            owner.remove();
        }
        // Returning false means the slot gets no touchUp for this pointer, so the popup acts on
        // touch-down alone.
        return false;
    }

}
