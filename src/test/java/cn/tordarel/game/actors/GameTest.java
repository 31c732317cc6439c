/*
 * Each test runs against a real Game. startGame opens a headless application whose preferences
 * live in a fresh temporary file and whose log goes into a list, mocks GL and input, releases the
 * static screens and calls create. The helpers then work on the stage last given to
 * setInputProcessor: they step time, send touches and keys, and read or set the board as a
 * 100-digit string.
 */
package cn.tordarel.game.actors;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;

import cn.tordarel.game.Game;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.io.File;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the real Game in the headless backend with GL mocked and a fresh preferences store, and
 * drives it the way a player does: clicks, taps and keys fired at the actors the program built.
 */
abstract class GameTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Every message the game passes to Gdx.app.log, in order, so tests can look for the texts
	 * AndroidLauncher writes.
	 */
	final List<String> log = new ArrayList<String>();
	Game game;
	InputProcessor shown;

	@Before
	public void startGame() {
		// A fresh folder per test means the store starts empty, so every test begins as a first
		// run.
		final Preferences prefs = new HeadlessPreferences(new FileHandle(new File(folder.getRoot(), "setting")));
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative interval keeps the headless loop from rendering on its own; the tests call
		// act, draw and render themselves.
		config.renderInterval = -1;
		new HeadlessApplication(new ApplicationAdapter() {
		}, config) {
			@Override
			public Preferences getPreferences(String name) {
				return prefs;
			}

			@Override
			public void log(String tag, String message) {
				log.add(message);
			}
		};
		// Shaders report compiled and every handle is 1, so SpriteBatch and Texture can be built.
		Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
			Object[] args = invocation.getArguments();
			// Shader and program status queries take an IntBuffer as their third argument; compile
			// and link status are answered 1, and any other such query 0.
			if (args.length == 3 && args[2] instanceof IntBuffer) {
				boolean status = args[1].equals(GL20.GL_COMPILE_STATUS) || args[1].equals(GL20.GL_LINK_STATUS);
				((IntBuffer) args[2]).put(0, status ? 1 : 0);
			}
			return invocation.getMethod().getReturnType() == int.class ? 1 : RETURNS_DEFAULTS.answer(invocation);
		});
		Gdx.input = mock(Input.class);
		// The mock stores the processor instead of installing it, so stage() returns the stage of
		// whichever screen was shown last.
		doAnswer(invocation -> shown = invocation.getArgument(0)).when(Gdx.input).setInputProcessor(any());
		ScreenHub.release();
		ScreenManager.release();
		this.game = new Game();
		this.game.create();
	}

	Stage stage() {
		return (Stage) this.shown;
	}

	Board board() {
		return ScreenManager.board;
	}

	HudPanel hud() {
		return ScreenManager.hudPanel;
	}

	GameActor play() {
		return ScreenManager.gameActor;
	}

	void act(float seconds) {
		// Fixed 0.05-second steps until the sum reaches the time asked for, e.g. act(1) makes
		// about 20 steps; float rounding can add one more.
		for (float t = 0; t < seconds; t += 0.05F) {
			stage().act(0.05F);
		}
	}

	static void fire(Actor actor, InputEvent.Type... types) {
		// Events go to the actor's centre in stage coordinates, and Actor.fire delivers them to
		// that actor and its ancestors with no hit test.
		Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		for (InputEvent.Type type : types) {
			InputEvent event = new InputEvent();
			event.setType(type);
			event.setStageX(at.x);
			event.setStageY(at.y);
			actor.fire(event);
		}
	}

	static void click(Actor actor) {
		fire(actor, InputEvent.Type.touchDown, InputEvent.Type.touchUp);
	}

	static void touch(Actor actor) {
		fire(actor, InputEvent.Type.touchDown);
	}

	void key(int keycode) {
		// Stage.keyDown sends the key to the keyboard focus or to the root, and from there it
		// reaches the BackKeyListener on the stage.
		stage().keyDown(keycode);
	}

	/** Start on the home screen: level 1 is announced and its board dealt. */
	void startLevel() {
		click(ScreenHub.homePanel.startButton);
		act(3);
		stage().draw();
	}

	/** A board string as saveBoard writes it; each column from row 0 up, padded with empty cells. */
	static String cells(String... columns) {
		StringBuilder s = new StringBuilder();
		// Each column is appended, padded with ten 9s and cut back to 10 characters, so short
		// columns are padded, long ones cut and missing ones all 9s; e.g. cells("01") is
		// 0199999999 followed by 90 nines.
		for (int i = 0; i < 10; ++i) {
			s.append(i < columns.length ? columns[i] : "").append("9999999999");
			s.setLength((i + 1) * 10);
		}
		return s.toString();
	}

	/** The columns with no move at all: neighbours differ by 1 across and by 2 upwards. */
	static String noMoves() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 100; ++i) {
			// Digit i is column i / 10, row i % 10; e.g. column 0 reads 0241302413 and column 1
			// reads 1302413024.
			s.append((i / 10 + 2 * (i % 10)) % 5);
		}
		return s.toString();
	}

	void load(String cells) {
		Game.prefs.setStarGrid(cells);
		board().loadBoard();
		act(0.5F);
	}

	String cells() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 10; ++i) {
			for (int j = 0; j < 10; ++j) {
				s.append(Game.isActive(board().grid[i][j]) ? board().grid[i][j].getColorIndex() : 9);
			}
		}
		return s.toString();
	}

	int visible() {
		return cells().replace("9", "").length();
	}

	Tile tile(int column, int row) {
		return board().grid[column][row];
	}

	/** The score as the game saves it on pause. */
	long score() {
		// pause saves the score, so reading it also writes the current state to the preferences.
		this.game.pause();
		return Game.prefs.getScore();
	}
}
