/*
 * Loads menu.pack and creates the shared buyFont in init, each only when missing, then moves to
 * the main menu on the first run. The checks let the screen be revisited, as after a lost run,
 * without loading again.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;

/**
 * Loads the menu's atlas and font, then the main menu.
 */
public class MyLoadMenu extends GScreen {

	@Override
	public void init() {
		if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("menu.pack"))) {
			GAssetsManager.loadTextureAtlas("menu.pack");
		}
		if (MyMainMenu.buyFont == null) {
			MyMainMenu.buyFont = new BitmapFont();
		}
	}

	@Override
	public void run() {
		setScreen(GMain.mainMenu);
	}

	@Override
	public void dispose() {
	}
}
