/*
 * Flags a playing run in the static isplaygame and keeps the latest instance in me for static
 * callers. init sets the flag; retureMap and changeFail clear it and leave for the main menu or
 * the menu loader, while fuHuo sets it again on the same screen.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;

/**
 * The run: it plays while isplaygame; a lost run ends in the menu, a revived one plays on.
 */
public class MyRank extends GScreen {
	public static MyRank me;
	public static boolean isplaygame;

	public MyRank() {
		me = this;
	}

	@Override
	public void init() {
		isplaygame = true;
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		GStage.clearAllLayers();
	}

	/** Back to the map after a passed level. */
	public static void retureMap() {
		isplaygame = false;
		me.setScreen(GMain.mainMenu);
	}

	/** The run is lost. */
	public void changeFail() {
		isplaygame = false;
		setScreen(GMain.loadMenu);
	}

	/** The run goes on. */
	public void fuHuo() {
		isplaygame = true;
	}
}
