/*
 * All three hooks are empty, so while shown only the shared stage renders each frame.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.norsatia.gdxgame.core.util.GScreen;

/**
 * The opening animation's screen; nothing shows it.
 */
public class MyAnimationCG extends GScreen {

	@Override
	public void init() {
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
	}
}
