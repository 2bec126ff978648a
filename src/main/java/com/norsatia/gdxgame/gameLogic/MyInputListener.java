/*
 * Adds touch focus by hand when touchDown declines, so subclasses can return false from touchDown
 * and still get touchUp.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * The base of the game's listeners: a touch that starts on the actor always ends in touchUp, whatever touchDown
 * answers.
 */
public class MyInputListener extends InputListener {

	@Override
	public boolean handle(Event e) {
		boolean handled = super.handle(e);
		// A true return already gets focus inside InputListener, so only declined touchDown events
		// need it here.
		if (!handled && e instanceof InputEvent && ((InputEvent) e).getType() == InputEvent.Type.touchDown) {
			InputEvent event = (InputEvent) e;
			event.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), event.getPointer(),
					event.getButton());
		}
		return handled;
	}
}
