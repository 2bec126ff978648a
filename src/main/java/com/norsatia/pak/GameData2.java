/*
 * Stores three gift flags in record slot 1 as an array: the save day first, then the flags in a
 * fixed order. readDay fills the statics from that array and writeDay stores them with today's
 * date. Both methods must therefore use the same element order.
 */
package com.norsatia.pak;

import com.norsatia.gdxgame.core.util.GRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The one-time and daily gift flags, saved with the day they were saved on.
 */
public class GameData2 {
	public static boolean jierilibao;
	public static boolean meirilibao;
	public static boolean firstRelive;

	public static void readDay() {
		Object[] day = (Object[]) GRecord.readRecord(1);
		if (day == null) {
			// With no saved record, every flag starts true.
			day = new Object[] { today(), true, true, true };
		}
		jierilibao = (Boolean) day[1];
		// A new day makes the daily gift available again.
		meirilibao = !today().equals(day[0]) || (Boolean) day[2];
		firstRelive = (Boolean) day[3];
	}

	public static void writeDay() {
		GRecord.writeRecord(1, new Object[] { today(), jierilibao, meirilibao, firstRelive });
	}

	private static String today() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}
}
