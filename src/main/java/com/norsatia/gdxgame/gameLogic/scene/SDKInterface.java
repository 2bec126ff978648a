/*
 * Calls the game makes into the host; DialogsTest opens the nickname dialog through setName.
 */
package com.norsatia.gdxgame.gameLogic.scene;

/**
 * The host's channel SDK, as the game's switches and dialogs reach it.
 */
public interface SDKInterface {
	void changeSwitch();

	void initSDK();

	void sendMessage(int id);

	void loaginGUI();

	void setName();
}
