/*
 * Loads guanggao.pack synchronously in init unless already loaded, then switches to the menu
 * loader on the first run; the check lets a revisit skip loading.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;

/**
 * Loads the game's atlases, then the menu.
 */
public class MyLoadAssets extends GScreen {

	@Override
	public void init() {
		if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("guanggao.pack"))) {
			GAssetsManager.loadTextureAtlas("guanggao.pack");
		}
	}

	@Override
	public void run() {
		setScreen(GMain.loadMenu);
	}

	@Override
	public void dispose() {
	}
}
