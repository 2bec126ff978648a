/*
 * Callbacks through which an ad display reports its result, one per outcome.
 */
package com.norsatia.gdxgame.gameLogic.scene;

/**
 * How a rewarded ad ended.
 */
public interface ShowAdCallBack {
	void success();

	void fail();

	void cancel();

	void click();
}
