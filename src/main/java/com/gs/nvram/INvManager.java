/*
 * Adds a callback for a key or removes it; both declare RemoteException.
 */
package com.gs.nvram;

import android.os.Binder;
import android.os.RemoteException;

public interface INvManager {
    abstract class Stub extends Binder {

    }
    boolean addCallback(INvCallback cb, String key)throws RemoteException;
    void removeCallback(INvCallback cb)throws RemoteException;
}
