package cn.tordarel.game.actors;

import cn.tordarel.game.BaseScreen;
import cn.tordarel.game.Game;

public final class ScreenHub extends BaseScreen {
	/**
	 * Built lazily by show(). The panels are static so that listeners can reach them without a
	 * reference to the hub.
	 */
	public static ScreenHub instance;

	// Screens
	public static AboutPanel aboutPanel;
	public static HomePanel homePanel;
	public static FireworkEffects fireworkEffects;

	// Windows for interaction
	public static InfoDialog infoDialog;
	public static ShareDialog shareDialog;
	public static RewardPanel rewardPanel;
	public static IntroScreen introScreen;

	/**
	 * Only the three screens are attached here; the dialogs are attached later by listeners. Menu
	 * music starts once per instance.
	 */
	private ScreenHub() {
		// Init screens
		aboutPanel = new AboutPanel();
		homePanel = new HomePanel();
		fireworkEffects = new FireworkEffects();

		// Init windows for interaction
		infoDialog = new InfoDialog();
		shareDialog = new ShareDialog();
		rewardPanel = new RewardPanel();
		introScreen = new IntroScreen();

		// Add all actor to the stage
		addActor(aboutPanel);
		addActor(homePanel);
		addActor(fireworkEffects);

		// Play the menu Music
		Game.audio.playMusic(Game.assets.menuMusic);
	}

	public static void show() {
		// Reused across calls. After release(), the next show() builds new panels, replaces the
		// static fields and starts the music again.
		if (ScreenHub.instance == null) {
			ScreenHub.instance = new ScreenHub();
		}
		Game.instance.setScreen(ScreenHub.instance);
	}

	public static void release() {
		ScreenHub.instance = null;
	}

	/**
	 * Hides the open window if there is one, otherwise exits the game.
	 */
	@Override
	public final void onBackPressed() {
		// Checks in a fixed order and closes only the first attached window on each press.
		if (infoDialog.getParent() != null) {
			infoDialog.remove();
		} else if (shareDialog.getParent() != null) {
			shareDialog.remove();
		} else if (rewardPanel.getParent() != null) {
			rewardPanel.remove();
		} else {
			Game.app.exit();
		}
	}

}
