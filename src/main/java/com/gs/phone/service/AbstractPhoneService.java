package com.gs.phone.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Subclasses implement the event methods; onBind returns the binder the phone calls them by.
 */
abstract class AbstractPhoneService extends Service {

	/**
	 * Transaction codes of the binder from onBind; each one's data is the event method's arguments
	 * written as ints (a boolean as 1 or 0).
	 */
	public static final int TRANSACTION_HOOK_EVENT = IBinder.FIRST_CALL_TRANSACTION;
	public static final int TRANSACTION_EHS_HOOK_EVENT = IBinder.FIRST_CALL_TRANSACTION + 1;
	public static final int TRANSACTION_LINE_STATE_CHANGED = IBinder.FIRST_CALL_TRANSACTION + 2;
	public static final int TRANSACTION_EMERGENCY_CALL_BUTTON_CLICKED = IBinder.FIRST_CALL_TRANSACTION + 3;

	public abstract void onHookEvent(boolean offHook);

	public abstract void onEHSHookEvent(boolean offHook);

	public abstract void onLineStateChanged(int lineId, int status);

	public abstract boolean onEmergencyCallButtonClicked();

	public IBinder onBind(Intent intent) {
		return new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
					throws RemoteException {
				switch (code) {
					case TRANSACTION_HOOK_EVENT:
						onHookEvent(data.readInt() != 0);
						return true;
					case TRANSACTION_EHS_HOOK_EVENT:
						onEHSHookEvent(data.readInt() != 0);
						return true;
					case TRANSACTION_LINE_STATE_CHANGED:
						onLineStateChanged(data.readInt(), data.readInt());
						return true;
					case TRANSACTION_EMERGENCY_CALL_BUTTON_CLICKED:
						boolean handled = onEmergencyCallButtonClicked();
						if (reply != null) {
							reply.writeInt(handled ? 1 : 0);
						}
						return true;
					default:
						return super.onTransact(code, data, reply, flags);
				}
			}
		};
	}
}
