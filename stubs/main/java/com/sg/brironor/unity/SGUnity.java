package com.sg.brironor.unity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sg.brironor.pay.UnityAdCallback;
import com.sg.brironor.pay.UnityExitCallback;
import com.sg.brironor.pay.UnityInitCallback;
import com.sg.brironor.pay.UnityLoginCallback;
import com.sg.brironor.pay.UnityPayCallback;

import java.io.IOException;
import java.util.Properties;

/**
 * Stand-in for the channel SDK (billing, sign-in, exit prompt, more games, ads). It bills nobody, signs nobody
 * in and shows no ad: its channel name and config values come from sgunity.properties beside it.
 */
public class SGUnity {
	/** The channel's settings: name, sim, exitShow, moreShow, small and the config keys the game reads. */
	public static final Properties settings = new Properties();
	/** Billing answers unpaid; only a test's own call sets this to pay. */
	public static boolean paid = false;
	/** An ad can't be shown here, so it ends in fail(); only a test's own call picks success, cancel or click. */
	public static String adAnswer = "fail";

	static {
		try {
			settings.load(SGUnity.class.getResourceAsStream("sgunity.properties"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private final Activity activity;
	private final UnityInitCallback initCallback;
	/** The last call the SDK took, as its log. */
	public String lastCall;

	public SGUnity(Activity activity, UnityInitCallback initCallback) {
		this.activity = activity;
		this.initCallback = initCallback;
	}

	public void onCreate() {
		lastCall = "onCreate";
	}

	public void init() {
		lastCall = "init";
		initCallback.success();
	}

	public void login(UnityLoginCallback callback) {
		lastCall = "login";
		callback.loginFinish();
	}

	public String getName() {
		return settings.getProperty("name");
	}

	public int getSimID() {
		return Integer.parseInt(settings.getProperty("sim", "0"));
	}

	public String getConfig(String key) {
		return settings.getProperty(key);
	}

	public boolean exitGameShow() {
		return Boolean.parseBoolean(settings.getProperty("exitShow"));
	}

	public boolean moreGameShow() {
		return Boolean.parseBoolean(settings.getProperty("moreShow"));
	}

	public int getSmall() {
		return Integer.parseInt(settings.getProperty("small", "0"));
	}

	public void pay(int type, int id, UnityPayCallback callback) {
		lastCall = "pay " + id;
		if (paid) {
			callback.paySuccess(id);
		} else {
			callback.payFail(id, "unpaid");
		}
	}

	/** The exit prompt: it answers as the player chose. */
	public void exitGame(final UnityExitCallback callback) {
		lastCall = "exitGame";
		new AlertDialog.Builder(activity).setTitle("退出游戏？").setCancelable(false)
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.exit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.cancel();
					}
				}).show();
	}

	public void showAd(int type, UnityAdCallback callback) {
		lastCall = "showAd " + type;
		if (adAnswer.equals("success")) {
			callback.success();
		} else if (adAnswer.equals("cancel")) {
			callback.cancel();
		} else if (adAnswer.equals("click")) {
			callback.click();
		} else {
			callback.fail();
		}
	}

	public void moreGame() {
		lastCall = "moreGame";
	}

	public void pause() {
		lastCall = "pause";
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		lastCall = "onActivityResult";
	}

	public void onNewIntent(Intent intent) {
		lastCall = "onNewIntent";
	}

	public void onPause() {
		lastCall = "onPause";
	}

	public void onResume() {
		lastCall = "onResume";
	}

	public void onStop() {
		lastCall = "onStop";
	}

	public void onStart() {
		lastCall = "onStart";
	}

	public void onRestart() {
		lastCall = "onRestart";
	}

	public void onDestroy() {
		lastCall = "onDestroy";
	}
}
