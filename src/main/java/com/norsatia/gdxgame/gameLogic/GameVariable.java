/*
 * Reads record 0 into MyData.gameData; a missing, unreadable or non-MyData record leaves a fresh
 * MyData there instead.
 */
package com.norsatia.gdxgame.gameLogic;

import com.norsatia.gdxgame.core.util.GRecord;

/**
 * The game's variables, made ready at start: the player's saved record, or a new one.
 */
public class GameVariable {

	public GameVariable() {
		Object record = GRecord.readRecord(0);
		MyData.gameData = record instanceof MyData ? (MyData) record : new MyData();
	}
}
