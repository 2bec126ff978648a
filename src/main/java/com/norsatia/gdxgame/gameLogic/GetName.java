/*
 * Joins a random first part, last part and number from 0 to 99, for example Fox, Bolt and 7 make
 * FoxBolt7; the longest is 4 + 4 + 2 characters.
 */
package com.norsatia.gdxgame.gameLogic;

import java.util.Random;

/**
 * Random nicknames: ASCII letters and digits, at most 10 characters.
 */
public class GetName {
	private static final String[] FIRST = { "Ace", "Blue", "Cool", "Dash", "Fox", "Jet", "Max", "Neo", "Sky", "Zed" };
	private static final String[] LAST = { "Run", "Star", "Wing", "Bolt", "Hero", "Kid" };
	private static final Random random = new Random();

	public static String getName() {
		return FIRST[random.nextInt(FIRST.length)] + LAST[random.nextInt(LAST.length)] + random.nextInt(100);
	}
}
