/*
 * A Service with no behaviour of its own; onBind returns null, so no client can bind to it.
 */
package com.sg.branodor.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background service that MainActivity.pushMessage starts; nothing binds to it.
 */
public class BgService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
