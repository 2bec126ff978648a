/*
 * Paints a solid rectangle by stretching a 1x1 white texture over the actor's bounds and tinting
 * it with the actor's colour.
 */
package com.norsatia.gdxgame.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A filled rectangle in a colour, such as a dimming mask.
 */
public class GShapeSprite extends Actor {
	private final Texture pixel;

	public GShapeSprite(float x, float y, float width, float height, Color color) {
		Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pixmap.setColor(Color.WHITE);
		pixmap.fill();
		pixel = new Texture(pixmap);
		pixmap.dispose();
		setBounds(x, y, width, height);
		setColor(color);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// Multiplying in parentAlpha lets a fading parent fade the rectangle too.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(pixel, getX(), getY(), getWidth(), getHeight());
		// Resetting the batch tint keeps actors drawn afterwards from inheriting this colour.
		batch.setColor(Color.WHITE);
	}
}
