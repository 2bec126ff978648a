package com.sg.brironor.pay;

/** Stand-in for the channel SDK's callback interface: how a payment for an item id ended. */
public interface UnityPayCallback {
	void paySuccess(int id);

	void payFail(int id, String code);

	void payCancel(int id);
}
