package com.sg.brironor.pay;

/** Stand-in for the channel SDK's callback interface: what the player chose in its exit prompt. */
public interface UnityExitCallback {
	void exit();

	void cancel();
}
