/*
 * Shows a logo image centred on the stage for one second, then switches to GMain.loading. init
 * loads the texture and queues the switch as a delayed action on the image. run does nothing per
 * frame. dispose clears every stage layer and then frees the texture.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;

/**
 * The company's splash: its logo for a second, then the loading screen.
 */
public class Zg extends GScreen {
	private final String logoPath;
	/**
	 * Created in init and freed in dispose.
	 */
	private Texture logo;

	public Zg() {
		this("logo/zg.png");
	}

	protected Zg(String logoPath) {
		this.logoPath = logoPath;
	}

	@Override
	public void init() {
		logo = new Texture(Gdx.files.internal(logoPath));
		Image image = new Image(logo);
		image.setPosition(GMain.GAME_WIDTH / 2, GMain.GAME_HEIGHT / 2, Align.center);
		image.addAction(Actions.delay(1, Actions.run(new Runnable() {
			public void run() {
				setScreen(GMain.loading);
			}
		})));
		GStage.addToLayer(GLayer.ui, image);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		GStage.clearAllLayers();
		logo.dispose();
	}
}
