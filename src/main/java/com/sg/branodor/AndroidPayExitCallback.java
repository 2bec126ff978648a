/*
 * Exit callback that saves the game record to slot 0 and then terminates the process on confirm; a
 * cancel leaves the game running.
 */
package com.sg.branodor;

import com.sg.brironor.pay.UnityExitCallback;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.MyData;

class AndroidPayExitCallback implements UnityExitCallback {
	final AndroidPay androidPay;

	AndroidPayExitCallback(AndroidPay androidPay) {
		super();
		this.androidPay = androidPay;
	}

	@Override
	public void exit() {
		GRecord.writeRecord(0, MyData.gameData);
		System.exit(0);
		AppUtil.exitGameProcess(MainActivity.me);

	}

	@Override
	public void cancel() {

	}
}
