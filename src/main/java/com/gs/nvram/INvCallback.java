/*
 * Callback that receives a key; Stub extends Binder and declares nothing more.
 */
package com.gs.nvram;

import android.os.Binder;
import android.os.RemoteException;

public interface INvCallback {
    abstract class Stub extends Binder {

    }

    void callBack(String key) throws RemoteException;
}
