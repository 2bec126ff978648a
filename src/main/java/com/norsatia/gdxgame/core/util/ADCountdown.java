/*
 * Stores the TimeUtils.millis value from the latest initADCountdown call, so elapsed milliseconds
 * are the current millis minus start.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.utils.TimeUtils;

/**
 * The ad countdown, which runs from the start of the game.
 */
public class ADCountdown {
	public static long start;

	public static void initADCountdown() {
		start = TimeUtils.millis();
	}
}
