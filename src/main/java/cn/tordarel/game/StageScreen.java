/*
 * Lets Game run a BaseScreen: show makes the owner's stage the input processor, each render clears
 * to black then acts and draws that stage, and pause goes to the owner. The remaining callbacks do
 * nothing.
 */
package cn.tordarel.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

/**
 * The Screen that Game runs for a BaseScreen: it clears, acts and draws the stage and takes input
 * through it.
 */
final class StageScreen implements Screen {
	final BaseScreen owner;

	StageScreen(BaseScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void render(float delta) {
		Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Acting before drawing lets changes made this frame show in the same frame.
		this.owner.stage.act(delta);
		this.owner.stage.draw();
	}

	@Override
	public final void show() {
		Gdx.input.setInputProcessor(this.owner.stage);
	}

	@Override
	public final void pause() {
		this.owner.pause();
	}

	@Override
	public final void resize(int width, int height) {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void hide() {
	}

	@Override
	public final void dispose() {
	}
}
