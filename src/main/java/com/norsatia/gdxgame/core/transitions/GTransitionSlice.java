/*
 * Holds the slice transition's settings in static fields; init overwrites all four at once, and
 * readers see the values from the latest call.
 */
package com.norsatia.gdxgame.core.transitions;

import com.badlogic.gdx.math.Interpolation;

/**
 * The slice transition between screens: its direction, duration, number of slices and easing.
 */
public class GTransitionSlice {
	public static int direction;
	public static int duration;
	public static int slices;
	public static Interpolation interpolation;

	public static void init(int direction, int duration, int slices, Interpolation interpolation) {
		GTransitionSlice.direction = direction;
		GTransitionSlice.duration = duration;
		GTransitionSlice.slices = slices;
		GTransitionSlice.interpolation = interpolation;
	}
}
