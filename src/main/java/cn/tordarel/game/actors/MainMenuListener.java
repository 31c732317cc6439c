/*
 * Closes the owning MainMenu when its options or play button is clicked. Play also calls
 * rewardCoins on the HUD before the menu is removed.
 */
package cn.tordarel.game.actors;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * This class catches input events for the Main Menu Screen.
 */
final class MainMenuListener extends ClickListener {
    final MainMenu owner;

    MainMenuListener(MainMenu menu) {
        owner = menu;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (event.getListenerActor() == owner.optionsButton) {
            owner.remove();
        } else if (event.getListenerActor() == owner.playButton) {
            ScreenManager.hudPanel.rewardCoins();
            owner.remove();
        }
    }
}
