package com.gs.phone.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Subclasses must implement onHookEvent; onBind throws instead of returning a binder.
 */
abstract class AbstractPhoneService extends Service {

	public abstract void onHookEvent(boolean offHook);

	public IBinder onBind(Intent intent) {
		throw new RuntimeException("Stub!");
	}
}
