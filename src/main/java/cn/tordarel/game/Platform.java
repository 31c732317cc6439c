/*
 * Opens the help dialog from anywhere by adding ScreenHub's info dialog to the stage of the
 * current screen; the cast requires the running Screen to be a StageScreen.
 */
package cn.tordarel.game;

import cn.tordarel.game.actors.ScreenHub;

public final class Platform {
	/**
	 * Shows the help dialog over the current screen.
	 */
	public static void openInfo() {
		((StageScreen) Game.instance.getScreen()).owner.addActor(ScreenHub.infoDialog);
	}
}
