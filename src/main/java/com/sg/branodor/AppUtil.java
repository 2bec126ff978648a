/*
 * Static helpers for the activity. checkInfo hands the back key to the game's exit.
 * exitGameProcess finishes the activity and then kills the whole process.
 */
package com.sg.branodor;

import android.app.Activity;

import com.norsatia.gdxgame.GMain;

public class AppUtil {

	/** The back key: the game's exit, which saves the record and asks through the channel's exit prompt. */
	public static void checkInfo(Activity activity) {
		GMain.payInter.exit();
	}

	/** Ends the game's process. */
	public static void exitGameProcess(Activity activity) {
		activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
