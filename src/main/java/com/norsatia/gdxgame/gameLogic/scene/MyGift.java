/*
 * Keeps the gift activity's state in static fields shared across screens; a non-zero isCaseA is
 * one of MyMainMenu's conditions for six pages.
 */
package com.norsatia.gdxgame.gameLogic.scene;

/**
 * The activity's gifts.
 */
public class MyGift {
	/** The activity case from the server: 0 for none, 1A 2B 3C 4D 5E. */
	public static int isCaseA = 0;
	/** Cleared while a gift's ad is out. */
	public static boolean once = true;
	public static gift g = gift.cwlb;

	/** 豪华礼包, 至尊礼包, 畅玩礼包 */
	public enum gift {
		hllb, zzlb, cwlb
	}
}
