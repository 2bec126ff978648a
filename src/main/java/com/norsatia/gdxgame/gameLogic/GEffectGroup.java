/*
 * Group.clear drops the children, actions and listeners, then remove detaches the group from its
 * parent.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group of effects on the stage.
 */
public class GEffectGroup extends Group {

	/** Removes the effects and the group itself. */
	public void free() {
		clear();
		remove();
	}
}
