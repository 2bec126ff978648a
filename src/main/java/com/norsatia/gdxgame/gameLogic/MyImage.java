/*
 * Places an image by an anchor code, for example anchor 4 at (100, 50) centres it there while
 * anchor 0 puts its lower-left corner there; the five-argument form can also disable touch.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

/**
 * An image placed by an anchor: 4 puts its centre on (x, y), any other its lower-left corner.
 */
public class MyImage extends Image {

	public MyImage(TextureRegion region, float x, float y, int anchor) {
		super(region);
		setPosition(x, y, anchor == 4 ? Align.center : Align.bottomLeft);
	}

	/** A decoration that lets touches through to what lies under it. */
	public MyImage(TextureRegion region, float x, float y, int anchor, boolean untouchable) {
		this(region, x, y, anchor);
		if (untouchable) {
			setTouchable(Touchable.disabled);
		}
	}
}
