/*
 * Plays sounds by file name under sound/; the first play of a name creates its Sound and caches
 * it, and later plays reuse that instance.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's sounds, loaded from sound/ when first played.
 */
public class GSound {
	private static final Map<String, Sound> sounds = new HashMap<String, Sound>();

	public static void playSound(String name) {
		Sound sound = sounds.get(name);
		if (sound == null) {
			sound = Gdx.audio.newSound(Gdx.files.internal("sound/" + name));
			sounds.put(name, sound);
		}
		sound.play();
	}
}
