/*
 * Declares a callback contract for ad events: integer codes for what happened and where, plus two
 * notification methods for implementations to receive. The codes are plain int constants, so
 * nothing checks that a caller passes one of them.
 */
package com.obrivik.zxkq.adevents;

public interface IListener {

	/**
	 * Action codes group by tens digit: 1x for showing an ad, 2x download, 3x install, 4x load, 5x
	 * request; in the later groups a final 1 means success and 2 failure.
	 */
	public static final int EVENT_ACTION_CLICK_AD = 12;
	public static final int EVENT_ACTION_CLOSE_AD = 13;
	public static final int EVENT_ACTION_SHOW_AD = 11;
	
	public static final int EVENT_ACTION_DL_SUCC = 21;
	public static final int EVENT_ACTION_DL_FAIL = 22;
	public static final int EVENT_ACTION_INSTALL_SUCC = 31;
	public static final int EVENT_ACTION_INSTALL_FAIL = 32;
	public static final int EVENT_ACTION_LOAD_SUCC = 41;
	public static final int EVENT_ACTION_LOAD_FAIL = 42;
	
	public static final int EVENT_ACTION_REQUEST_SUCC = 51;
	public static final int EVENT_ACTION_REQUEST_FAIL = 52;
	
	public static final int EVENT_ACTION_SHOW_FAIL = 14;
	
	/**
	 * Location codes run from 1 to 15 with no constant for 9, and they are not declared in numeric
	 * order.
	 */
	public static final int EVENT_LOC_RC = 1; 
	public static final int EVENT_LOC_POINTWALL = 2;
	public static final int EVENT_LOC_ICON = 3;
	public static final int EVENT_LOC_NM = 4;
	public static final int EVENT_LOC_STRIP = 5;
	public static final int EVENT_LOC_SSP = 6;
	public static final int EVENT_LOC_SR = 7;
	public static final int EVENT_LOC_UNINSTALL = 8;
	public static final int EVENT_LOC_FTB = 10;
	public static final int EVENT_LOC_FXB = 11;
	public static final int EVENT_LOC_BROWSER = 15;
	public static final int EVENT_LOC_SSR = 13;
	public static final int EVENT_LOC_SPOT= 12;
	public static final int EVENT_LOC_LAUNCH = 14;
	
	public abstract void notifyEvent(int type, String type2, int adEventId, String displayType);

	public abstract void notifyInitDone();
}
