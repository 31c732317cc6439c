/*
 * Runs the game in a desktop LWJGL window and provides static platform hooks for the rest of the
 * program. Each hook writes one line through Gdx.app.log under the tag AndroidLauncher, so a test
 * that captures the application log can tell which hook ran by its text.
 */
package cn.tordarel.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Stand-in for the Android launcher: main opens the game in a 480x800 desktop window, and the
 * platform calls (toast, share sheet, share window events) only log what they are given.
 */
public final class AndroidLauncher {
	public static ShareContent shareContent = new ShareContent();

	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		// 480x800 matches the stage size in BaseScreen, so the stretch viewport shows it
		// undistorted.
		config.width = 480;
		config.height = 800;
		new LwjglApplication(new Game(), config);
	}

	public static void showMessage(String text) {
		Gdx.app.log("AndroidLauncher", "message: " + text);
	}

	public static void share(String text) {
		Gdx.app.log("AndroidLauncher", "share: " + text);
	}

	public static void onPanelShown() {
		Gdx.app.log("AndroidLauncher", "share window shown");
	}

	public static void onPanelHidden() {
		Gdx.app.log("AndroidLauncher", "share window hidden");
	}

	/**
	 * The default share content, which the Android build reads from its resources; blank here
	 * like the other hidden texts.
	 */
	public static final class ShareContent {
		public final String getText() {
			return " ";
		}
	}
}
