/*
 * Holds the player's counters, name and submit flag in one serializable object; the static
 * gameData is the live copy that GameVariable swaps for the saved one.
 */
package com.norsatia.gdxgame.gameLogic;

import java.io.Serializable;

/**
 * The player's saved data.
 */
public class MyData implements Serializable {
	/**
	 * Changing this makes older saves fail to read, so readRecord returns null and GameVariable
	 * starts a new MyData.
	 */
	private static final long serialVersionUID = 1L;

	public static MyData gameData = new MyData();

	private int bossTicket;
	private int diamond;
	private int gold;
	private int shield;
	/**
	 * Only a new MyData gets a random name; deserialization skips field initializers, so a loaded
	 * record keeps its saved name.
	 */
	private String playerName = GetName.getName();
	private boolean submit;

	public int getBossTicket() {
		return bossTicket;
	}

	public void setBossTicket(int bossTicket) {
		this.bossTicket = bossTicket;
	}

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public int getShield() {
		return shield;
	}

	public void setShield(int shield) {
		this.shield = shield;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	/** Whether the personal-info form has been submitted. */
	public boolean isSubmit() {
		return submit;
	}

	public void setSubmit(boolean submit) {
		this.submit = submit;
	}
}
