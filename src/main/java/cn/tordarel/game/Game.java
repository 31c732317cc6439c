/*
 * create fills the shared statics in a fixed order: libGDX handles first, then the audio player,
 * settings and assets, and it ends by showing the home hub. Screens change through
 * setScreen(BaseScreen), which installs the wrapped StageScreen.
 */
package cn.tordarel.game;

import cn.tordarel.game.actors.ScreenHub;
import cn.tordarel.game.actors.Tile;
import cn.tordarel.xmxxapplexxl.core.Assets;
import cn.tordarel.xmxxapplexxl.core.Audio;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

/**
 * The application. Its statics are filled once by create() and shared by every screen and actor.
 */
public final class Game extends com.badlogic.gdx.Game {
	public static Application app;
	public static Files files;
	public static Graphics graphics;
	public static Game instance;
	public static Audio audio;
	public static Settings prefs;
	public static Assets assets;

	public static boolean isActive(Tile tile) {
		// An empty cell is either null or a hidden tile; both count as inactive.
		return tile != null && tile.isVisible();
	}

	public final void setScreen(BaseScreen screen) {
		this.setScreen(screen.screen);
	}

	@Override
	public final void create() {
		app = Gdx.app;
		files = Gdx.files;
		graphics = Gdx.graphics;
		instance = this;
		// Settings switches the player on or off while it is built, so the player comes first.
		audio = new Audio();
		prefs = Settings.create();
		// Assets reads through Game.files, so files must already be set.
		assets = new Assets();
		ScreenHub.show();
	}
}
