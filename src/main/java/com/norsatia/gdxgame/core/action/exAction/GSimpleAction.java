/*
 * Adapts a callback to a scene2d action: every frame act forwards delta and the action's actor to
 * the callback, and the actor drops the action on the first true result.
 */
package com.norsatia.gdxgame.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An action that calls its GActInterface each frame until that returns true.
 */
public class GSimpleAction extends Action {
	private GActInterface act;

	public static GSimpleAction simpleAction(GActInterface act) {
		GSimpleAction action = new GSimpleAction();
		action.act = act;
		return action;
	}

	@Override
	public boolean act(float delta) {
		return act.run(delta, getActor());
	}

	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}
}
