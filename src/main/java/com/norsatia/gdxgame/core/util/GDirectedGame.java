/*
 * Narrows setScreen to GScreen and logs each new screen's class name before libGDX hides the old
 * screen and shows the new one.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

/**
 * The game's base: a libGDX Game whose screens are GScreens.
 */
public abstract class GDirectedGame extends Game {

	public void setScreen(GScreen screen) {
		Gdx.app.log("GDirectedGame", "screen " + screen.getClass().getSimpleName());
		super.setScreen(screen);
	}
}
