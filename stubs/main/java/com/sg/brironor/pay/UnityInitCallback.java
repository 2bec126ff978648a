package com.sg.brironor.pay;

/** Stand-in for the channel SDK's callback interface: how its init ended. */
public interface UnityInitCallback {
	void success();

	void fail(String message);
}
