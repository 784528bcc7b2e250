package com.gs.account.listener;

import android.os.Binder;
import android.os.RemoteException;

import com.gs.account.entity.SipAccount;

import java.util.List;

/**
 * Callbacks may arrive from another process, which is why the method declares RemoteException.
 */
public interface IAccountStatusListener {
    /**
     * the callback that could receive the sip status changed
     *
     * @param allUsableAccountList the all usable account
     * @param changedAccount       the sip account who status changed
     * @throws RemoteException
     */
    void onSipAccountStatusChanged(List<SipAccount> allUsableAccountList, SipAccount changedAccount)
            throws RemoteException;

    /**
     * Stub extends Binder so that a listener implementation can be passed across processes.
     */
    abstract class Stub extends Binder {

    }
}
