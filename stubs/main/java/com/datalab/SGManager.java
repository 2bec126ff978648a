package com.datalab;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the activity-config and pay service. No server answers here: getResult gives what was set for a
 * key (null when nothing was), and its pay is billing, which answers unpaid.
 */
public class SGManager {
	private static final Map<String, String> results = new HashMap<String, String>();

	public static void init(Context context) {
	}

	public static void resetPay(Context context) {
	}

	public static void prePay(Context context, int id, int[] codes) {
	}

	public static String getResult(String key) {
		return results.get(key);
	}

	/** What the service answers for a key; only a test's own call sets it. */
	public static void setResult(String key, String value) {
		results.put(key, value);
	}
}
