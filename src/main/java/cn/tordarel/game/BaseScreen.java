/*
 * Gives every screen its own stage with a back-key listener and a StageScreen wrapper.
 * Game.setScreen(BaseScreen) installs the wrapper, which then renders this stage and forwards
 * pause to this class.
 */
package cn.tordarel.game;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * A screen that owns one stage of 480x800, stretched to the window. Its subclasses have a static
 * show of their own, so the Screen that Game runs is the StageScreen it hands on.
 */
public abstract class BaseScreen {
	final Stage stage;
	final Screen screen;

	public BaseScreen() {
		this.stage = new Stage(new StretchViewport(480.0F, 800.0F));
		this.stage.addListener(new BackKeyListener(this));
		this.screen = new StageScreen(this);
	}

	public final void addActor(Actor actor) {
		this.stage.addActor(actor);
	}

	public abstract void onBackPressed();

	/**
	 * Empty by default; subclasses override it to react when the application pauses.
	 */
	public void pause() {
	}
}
