package com.sg.brironor.pay;

/** Stand-in for the channel SDK's callback interface: the sign-in has ended. */
public interface UnityLoginCallback {
	void loginFinish();
}
