package com.sg.branodor;

import android.content.Context;

import com.sg.brironor.pay.UnityExitCallback;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.PayInterface;
import com.sg.synefen.gameLogic.MyData;

/**
 * Connects the game's PayInterface to MainActivity. Most calls go out as messages or runnables on
 * MainActivity.handler, so they run on that handler's looper thread. The empty overrides do
 * nothing.
 */
public class AndroidPay implements PayInterface {
	public Context context;

	public AndroidPay(Context context) {
		this.context = context;
	}

	public boolean canSendAgain() {
		return false;
	}

	@Override
	public void send(int id) {
		// Message code 0 carries the pay id boxed in obj. The handler casts it back to Integer and
		// passes it to sdkInterface.sendMessage.
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(0,
				id));
	}

	public void exit() {
		// The record is saved before the SDK exit prompt appears, so it is written even if the
		// player then cancels.
		GRecord.writeRecord(0, MyData.gameData);
		MainActivity.handler.post(new Runnable() {

			@Override
			public void run() {
				MainActivity.unity.exitGame(new UnityExitCallback() {
					public void exit() {
						// The "oppo" and "mgc06" channels only finish the activity. Every other
						// channel ends the process.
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
		// Code 10 makes the handler open the dialer through callPhone_1.
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(10));
	}

	@Override
	public String getChannelID() {
		return MainActivity.me.getChannelID();
	}

	@Override
	public void showDialog() {
		// Code 12 makes the handler show the personal-info dialog.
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
		// Behaves exactly like exit().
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

	@Override
	public int getBlur() {
		int blur = 0;
		// A missing "blur" key gives 0. A non-numeric value throws NumberFormatException.
		if (MainActivity.unity.getConfig("blur") != null) {
			blur = Integer.valueOf(MainActivity.unity.getConfig("blur"));
		}
		return blur;
	}

}
