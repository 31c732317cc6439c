package cn.tordarel.game.actors;

import cn.tordarel.game.BaseScreen;
import cn.tordarel.game.Game;

/**
 * Single game screen. Its static actor fields are shared by all callers and are replaced only when
 * a new instance is built.
 */
public final class ScreenManager extends BaseScreen {
	public static BackgroundActor backgroundActor;
	public static ScoreFireworks scoreFireworks;
	public static Board board;
	public static HudPanel hudPanel;
	public static GameActor gameActor;
	public static MainMenuPanel mainMenuPanel;
	public static SplashPanel splashPanel;
	public static MainMenu mainMenu;
	private static ScreenManager instance;
	public static int MODE_HOME = 0;
	public static int MODE_PLAY = 1;

	private ScreenManager() {
		// The last three actors are built but not added here; onBackPressed adds mainMenuPanel on
		// demand.
		backgroundActor = new BackgroundActor();
		scoreFireworks = new ScoreFireworks();
		board = new Board();
		hudPanel = new HudPanel();
		gameActor = new GameActor();
		mainMenuPanel = new MainMenuPanel();
		splashPanel = new SplashPanel();
		mainMenu = new MainMenu();
		// Add order is draw order: background at the back, the game actor on top.
		this.addActor(backgroundActor);
		this.addActor(scoreFireworks);
		this.addActor(board);
		this.addActor(hudPanel);
		this.addActor(gameActor);
	}

	/**
	 * Builds the instance on first use and resets the game actor, board and HUD before applying
	 * the mode. Any other mode value only resets.
	 */
	public static void show(int mode) {
		if (instance == null) {
			instance = new ScreenManager();
		}

		Game.instance.setScreen(instance);
		gameActor.resetAll();
		board.clearBoard();
		hudPanel.reset();
		if (mode == MODE_HOME) {
			Game.prefs.setLevel(0);
			gameActor.checkGoal();
		} else if (mode == MODE_PLAY) {
			// A saved board is restored only for a non-zero level, and loadBoard runs before
			// loadState.
			if (Game.prefs.getLevel() == 0) {
				gameActor.checkGoal();
			} else if (Game.prefs.isStarGridAlive()) {
				board.loadBoard();
				gameActor.loadState();
			} else {
				gameActor.loadState();
				gameActor.checkGoal();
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
		if (mainMenuPanel.getParent() == null) {
			this.addActor(mainMenuPanel);
		} else {
			mainMenuPanel.remove();
		}

	}

	@Override
	public final void pause() {
		// Saves the score and board so show(MODE_PLAY) can restore them later.
		gameActor.saveScore();
		board.saveBoard();
	}
}
