/*
 * Adapts the game's PayInterface to Android by routing calls to the static members of
 * MainActivity. Calls that touch the UI or the SDK are posted to MainActivity.handler, either as a
 * Runnable or as a numbered message that handleMessage dispatches; purchase, about, dial and
 * dialog requests take the message path. Channel queries read the SDK name or its config strings
 * at call time. Many methods are empty or return fixed defaults, so the game sees those features
 * as off.
 */
package com.sg.branodor;

import android.content.Context;

import com.norsatia.gdxgame.gameLogic.scene.ShowAdCallBack;
import com.sg.brironor.pay.UnityAdCallback;
import com.sg.brironor.pay.UnityExitCallback;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.PayInterface;
import com.norsatia.gdxgame.gameLogic.MyData;

import java.util.Map;

public class AndroidPay implements PayInterface {
	public Context context;

	public AndroidPay(Context context) {
		this.context = context;
	}

	public boolean canSendAgain() {
		return false;
	}

	/**
	 * Boxes id as the message object under code 0; the handler unboxes it and passes it to
	 * sdkInterface.sendMessage, which starts the SDK payment.
	 */
	@Override
	public void send(int id) {
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(0,
				id));
	}

	/**
	 * The record is written to slot 0 before the SDK exit prompt is posted, so progress is saved
	 * even if the process ends in the callback. Cancelling the prompt does nothing and the game
	 * keeps running.
	 */
	public void exit() {
		GRecord.writeRecord(0, MyData.gameData);
		MainActivity.handler.post(new Runnable() {

			@Override
			public void run() {
				MainActivity.unity.exitGame(new UnityExitCallback() {
					public void exit() {
						// Two channel names only finish the activity; every other channel ends the
						// whole process.
						if(MainActivity.unity.getName().equals("oppo") ||MainActivity.unity.getName().equals("mgc06"))
						{
							MainActivity.me.finish();
						}else {
						System.err.println("3333");
						System.exit(0);
						AppUtil.exitGameProcess(MainActivity.me);
						}
					}

					@Override
					public void cancel() {
					}
				});
			}
		});
	}

	@Override
	public void about() {
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(2));
	}

	@Override
	public void updateScore() {
	}

	@Override
	public void FriendsRank() {
	}

	@Override
	public void updateSpend(String str) {
	}

	@Override
	public void Compensation() {
	}

	@Override
	public void loading360() {
	}

	@Override
	public void TencentSDK(int id) {
	}

	@Override
	public void WDJAdvertisement(int id) {
	}

	@Override
	public void pause() {
		MainActivity.handler.post(new Runnable() {

			@Override
			public void run() {
				MainActivity.unity.pause();
			}
		});
	}

	@Override
	public void goToForum(int id) {
	}

	@Override
	public void moreGame() {
		MainActivity.unity.moreGame();
	}

	@Override
	public void refreshPNG(String pngString) {
		MainActivity.refreshPNG(pngString);
	}

	@Override
	public void getName() {
		MainActivity.sdkInterface.setName();
	}

	@Override
	public void callMe() {
		// Code 10 makes the handler open the dialer through callPhone.
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(10));
	}

	@Override
	public String getChannelID() {
		return MainActivity.me.getChannelID();
	}

	@Override
	public void showDialog() {
		MainActivity.handler
				.sendMessage(MainActivity.handler.obtainMessage(12));
	}

	@Override
	public void showPWSDialog() {
		MainActivity.handler
				.sendMessage(MainActivity.handler.obtainMessage(15));
	}

	@Override
	public String[] initSGManger() {
		return XiaXing.initSGManager();
	}

	@Override
	public void exitYD() {
		exit();
	}

	@Override
	public int getSmall() {
		return MainActivity.unity.getSmall();
	}

	@Override
	public boolean isUC() {
		return MainActivity.unity.getName().equals("uc");
	}

	/**
	 * A missing blur setting gives 0; a present one must be a decimal integer string, since
	 * Integer.valueOf throws otherwise.
	 */
	@Override
	public int getBlur() {
		int blur = 0;
		if (MainActivity.unity.getConfig("blur") != null) {
			blur = Integer.valueOf(MainActivity.unity.getConfig("blur"));
		}
		return blur;
	}

	@Override
	public boolean isMgc06() {
		return MainActivity.unity.getName().equals("mgc06");
	}

	/**
	 * Boolean.parseBoolean yields true only for "true" in any letter case, so a missing or other
	 * value turns ads off.
	 */
	@Override
	public boolean isAD() {
		return Boolean.parseBoolean(MainActivity.unity.getConfig("ad"));
	}

	@Override
	public int getDial() {
		int dial = 0;
		if (MainActivity.unity.getConfig("dial") != null) {
			dial = Integer.valueOf(MainActivity.unity.getConfig("dial"));
		}
		return dial;
	}

	/**
	 * The game's callback is wrapped so each of the four SDK outcomes is forwarded one to one, and
	 * the SDK call itself is posted to the handler.
	 */
	@Override
	public void showAd(final int type, final ShowAdCallBack callback) {
		MainActivity.handler.post(new Runnable() {

			@Override
			public void run() {
				MainActivity.unity.showAd(type, new UnityAdCallback() {
					public void success() {
						callback.success();
					}

					public void fail() {
						callback.fail();
					}

					public void cancel() {
						callback.cancel();
					}

					public void click() {
						callback.click();
					}
				});
			}
		});
	}

	@Override
	public boolean isPopAd() {
		return false;
	}

	@Override
	public void getStartgame() {
	}

	@Override
	public void delete(String key) {
	}

	@Override
	public void showBanner(int iAdKey1) {
	}

	@Override
	public boolean isBAIDU() {
		return false;
	}

	@Override
	public boolean isGionee() {
		return false;
	}

	@Override
	public void tips() {
	}

	@Override
	public void setGDT(int i) {
	}

	@Override
	public int getSuperBuy() {
		return 0;
	}

	@Override
	public int getIntoSelectGift() {
		return 0;
	}

	@Override
	public void showAdArg(String eventId) {
	}

	@Override
	public boolean getBestirAd() {
		return false;
	}

	@Override
	public Map<String, String> getSharedPreferences() {
		return null;
	}

	@Override
	public void clearBanner() {
	}

	@Override
	public int getLoadTime() {
		return 0;
	}

	@Override
	public int getDialTime() {
		return 0;
	}

	@Override
	public boolean getInGame() {
		return false;
	}

	@Override
	public void loginJinli() {
	}

	@Override
	public int getBuy() {
		return 0;
	}

	@Override
	public boolean iskbz1() {
		return false;
	}
}
