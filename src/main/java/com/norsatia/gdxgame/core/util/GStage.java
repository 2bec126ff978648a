/*
 * Owns the single stage with one group per GLayer, added in enum order so later layers draw over
 * earlier ones. init must run before any other method; screens add actors to layers and clear them
 * on dispose, while the layer groups themselves stay.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The one stage of the whole game, in logical units, made of the GLayer groups; it takes the input.
 */
public class GStage {
	static Stage stage;
	private static final Group[] layers = new Group[GLayer.values().length];

	public static void init(int width, int height) {
		stage = new Stage(new StretchViewport(width, height));
		for (GLayer layer : GLayer.values()) {
			layers[layer.ordinal()] = new Group();
			stage.addActor(layers[layer.ordinal()]);
		}
		// Making the stage the input processor is what lets GDevice's listener see keys.
		Gdx.input.setInputProcessor(stage);
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		layers[layer.ordinal()].addActor(actor);
	}

	public static void removeActor(GLayer layer, Actor actor) {
		layers[layer.ordinal()].removeActor(actor);
	}

	public static void clearAllLayers() {
		for (Group layer : layers) {
			layer.clear();
		}
	}

	static void render(float delta) {
		stage.act(delta);
		stage.draw();
	}
}
