/*
 * Displays an integer as white label text placed at (x, y); setNum swaps the text, for example
 * setNum(120) shows 120.
 */
package com.norsatia.gdxgame.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * A number shown in a font.
 */
public class GNumSprite extends Label {

	public GNumSprite(int num, BitmapFont font, float x, float y) {
		super(String.valueOf(num), new LabelStyle(font, Color.WHITE));
		setPosition(x, y);
	}

	public void setNum(int num) {
		setText(String.valueOf(num));
	}
}
