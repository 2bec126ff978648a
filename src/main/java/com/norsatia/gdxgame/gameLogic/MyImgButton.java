/*
 * Swaps the drawable on touch: touchDown shows the down region and returns true, so this listener
 * also gets the touchUp, which restores the up drawable wherever the finger lifts.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A named image button that shows its down image while it is pressed.
 */
public class MyImgButton extends MyImage {

	public MyImgButton(TextureRegion up, TextureRegion down, float x, float y, String name, int anchor) {
		super(up, x, y, anchor);
		setName(name);
		// Captures the drawable the superclass built from the up region, to restore on release.
		final Drawable upImage = getDrawable();
		final Drawable downImage = new TextureRegionDrawable(down);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				setDrawable(downImage);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				setDrawable(upImage);
			}
		});
	}
}
