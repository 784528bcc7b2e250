/*
 * Declares the three phone callbacks that CallStatusListener's private Forwarder relays; each may
 * throw RemoteException, because Forwarder is a Binder.
 */
package com.gs.phone.listener;

import android.os.Binder;
import android.os.RemoteException;

import com.gs.phone.entity.BaseLine;

import java.util.List;

public interface ICallStatusListener {


    void onLineIdChanged(int oldLineId, int newLineId) throws RemoteException;

    void onLineStatusChanged(int notifyType, BaseLine lineInfo, List<BaseLine> allLines)
            throws RemoteException;

    void onHookEventChanged(int device, boolean offhook) throws RemoteException;

    /**
     * Binder base class that Forwarder extends.
     */
    abstract class Stub extends Binder {

    }
}
