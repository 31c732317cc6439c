package cn.tordarel.game.actors;

import cn.tordarel.game.BaseScreen;
import cn.tordarel.game.Game;

/**
 * Single game screen. Its static actor fields are shared by all callers and are replaced only when
 * a new instance is built.
 */
public final class ScreenManager extends BaseScreen {
	public static BackgroundActor backgroundScreen;
	public static ScoreFireworks fireworksScreen;
	public static Board menuScreen;
	public static HudPanel statsScreen;
	public static GameActor musicScreen;
	public static MainMenuPanel overlayScreen;
	public static SplashPanel soundScreen;
	public static MainMenu settingsScreen;
	private static ScreenManager instance;
	public static int MODE_HOME = 0;
	public static int MODE_PLAY = 1;

	private ScreenManager() {
		// The last three actors are built but not added here; onBackPressed adds overlayScreen on
		// demand.
		backgroundScreen = new BackgroundActor();
		fireworksScreen = new ScoreFireworks();
		menuScreen = new Board();
		statsScreen = new HudPanel();
		musicScreen = new GameActor();
		overlayScreen = new MainMenuPanel();
		soundScreen = new SplashPanel();
		settingsScreen = new MainMenu();
		// Add order is draw order: background at the back, the game actor on top.
		this.addActor(backgroundScreen);
		this.addActor(fireworksScreen);
		this.addActor(menuScreen);
		this.addActor(statsScreen);
		this.addActor(musicScreen);
	}

	/**
	 * Builds the instance on first use and resets the game actor, board and HUD before applying
	 * the mode. Any other mode value only resets.
	 */
	public static void show(int model) {
		if (instance == null) {
			instance = new ScreenManager();
		}

		Game.instance.setScreen(instance);
		ScreenManager current = instance;
		musicScreen.resetAll();
		menuScreen.clearBoard();
		statsScreen.reset();
		if (model == MODE_HOME) {
			Game.prefs.setLevel(0);
			musicScreen.checkGoal();
		} else if (model == MODE_PLAY) {
			// A saved board is restored only for a non-zero level, and loadBoard runs before
			// loadState.
			if (Game.prefs.getLevel() == 0) {
				musicScreen.checkGoal();
			} else if (Game.prefs.isStarGridAlive()) {
				menuScreen.loadBoard();
				musicScreen.loadState();
			} else {
				musicScreen.loadState();
				musicScreen.checkGoal();
			}
		}
	}

	/**
	 * Clears the instance only. The static actors stay until the next show builds new ones.
	 */
	public static void release() {
		instance = null;
	}

	@Override
	public final void onBackPressed() {
		// Back toggles the overlay: adds it when detached, removes it otherwise.
		if (overlayScreen.getParent() == null) {
			this.addActor(overlayScreen);
		} else {
			overlayScreen.remove();
		}

	}

	@Override
	public final void pause() {
		// Saves the score and board so show(MODE_PLAY) can restore them later.
		musicScreen.saveScore();
		menuScreen.saveBoard();
	}
}
