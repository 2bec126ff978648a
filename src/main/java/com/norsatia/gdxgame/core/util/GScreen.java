/*
 * Every screen renders through the one GStage, so screens put actors on shared layers rather than
 * owning a stage.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;

/**
 * A screen of the game: init() when it shows, run() each frame after the stage has acted and drawn, dispose()
 * when another screen takes its place.
 */
public abstract class GScreen extends ScreenAdapter {

	public abstract void init();

	public abstract void run();

	public abstract void dispose();

	@Override
	public void show() {
		init();
	}

	@Override
	public void render(float delta) {
		// Clears to black before the stage draws, so nothing from the last frame shows.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GStage.render(delta);
		run();
	}

	@Override
	public void hide() {
		// A screen's key listener lasts as long as the screen.
		GDevice.setDeviceKeyListener(new int[] {}, null);
		dispose();
	}

	/**
	 * The running application listener must be a GDirectedGame, or the cast throws
	 * ClassCastException.
	 */
	public void setScreen(GScreen screen) {
		((GDirectedGame) Gdx.app.getApplicationListener()).setScreen(screen);
	}
}
