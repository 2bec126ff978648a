/*
 * Stores one parser in a public static field that setAnimationInitParser overwrites; the parser
 * interface declares no methods, so any implementing class fits.
 */
package com.norsatia.gdxgame.core.animation;

/**
 * The animations' manager; the game hands it the parser that prepares its animations.
 */
public class GAnimationManager {
	public static GAnimationInitParser parser;

	public static void setAnimationInitParser(GAnimationInitParser animationInitParser) {
		parser = animationInitParser;
	}

	public interface GAnimationInitParser {
	}
}
