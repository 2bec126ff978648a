package com.sg.brironor.pay;

/** Stand-in for the channel SDK's callback interface: how a rewarded ad ended. */
public interface UnityAdCallback {
	void success();

	void fail();

	void cancel();

	void click();
}
