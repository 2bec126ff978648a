package com.norsatia.gdxgame.gameLogic;

/**
 * The host's dialogs that the game opens.
 */
public interface GDialog {
	/** The nickname dialog. */
	void setName();
}
