/*
 * Handles clicks on the HomePanel buttons and its hint actor, telling them apart by comparing the
 * listener actor with the panel's fields. Start and continue switch the screen mode through
 * ScreenManager. Share, about, help and the hint add a ScreenHub window to the panel's parent, so
 * the window draws on top. The sound toggle turns audio on or off.
 */
package cn.tordarel.game.actors;

import cn.tordarel.game.Game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class HomeListener extends ClickListener {

    final HomePanel owner;

    HomeListener(HomePanel panel) {
        owner = panel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        Actor listenerActor = event.getListenerActor();
        if(listenerActor == owner.startButton) {
            ScreenManager.show(ScreenManager.MODE_HOME);
        } else if(listenerActor == owner.continueButton) {
            ScreenManager.show(ScreenManager.MODE_PLAY);
        } else if(listenerActor == owner.shareButton) {
            owner.getParent().addActor(ScreenHub.rewardPanel);
        } else if(listenerActor == owner.aboutButton) {
            owner.getParent().addActor(ScreenHub.infoDialog);
        } else if (listenerActor == owner.soundToggle) {

            // Button adds its own click listener in its constructor, before this one, so isChecked
            // already holds the state after this click.
            if (owner.soundToggle.isChecked()) {
                Game.audio.setEnabled(true);
                Game.audio.playMusic(Game.assets.menuMusic);
                // The preference is saved as well, so the next HomePanel starts with the toggle in
                // the same state.
                Game.prefs.setPlayerEnabled(true);
            } else {
                Game.audio.setEnabled(false);
                Game.audio.stop();
                Game.prefs.setPlayerEnabled(false);
            }
        } else if(listenerActor== owner.helpButton) {
            owner.getParent().addActor(ScreenHub.shareDialog);
        } else if(listenerActor == owner.hintActor) {
            owner.getParent().addActor(ScreenHub.introScreen);
        }
    }
}
