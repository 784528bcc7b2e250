package com.gs.phone.listener;

import android.os.RemoteException;

import com.gs.phone.entity.BaseLine;

import java.util.List;

/**
 * Hears the phone's line status and hook events; register its callback field with BaseCallApi
 * and override the methods wanted.
 */
public class CallStatusListener {

    /**
     * Public and mutable; the constructor sets it to the binder that forwards to this listener.
     */
    public ICallStatusListener callback;

    private final Forwarder forwarder = new Forwarder(this);

    public CallStatusListener() {
        callback = forwarder;
    }

    public void onLineIdChanged(int oldLineId, int newLineId) {
        // for an app to override
    }

    public void onLineStatusChanged(int notifyType, BaseLine lineInfo, List<BaseLine> allLines) {
        // for an app to override
    }

    public void onHookEventChanged(int device, boolean offhook) {
        // for an app to override
    }

    public void destroy() {
        forwarder.listener = null;

    }

    /**
     * The binder handed to the phone: each callback reaches the listener until destroy().
     */
    private static class Forwarder extends ICallStatusListener.Stub implements ICallStatusListener {
        private volatile CallStatusListener listener;

        Forwarder(CallStatusListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLineIdChanged(int oldLineId, int newLineId) throws RemoteException {
            CallStatusListener target = listener;
            if (target != null) {
                target.onLineIdChanged(oldLineId, newLineId);
            }
        }

        @Override
        public void onLineStatusChanged(int notifyType, BaseLine lineInfo, List<BaseLine> allLines)
                throws RemoteException {
            CallStatusListener target = listener;
            if (target != null) {
                target.onLineStatusChanged(notifyType, lineInfo, allLines);
            }
        }

        @Override
        public void onHookEventChanged(int device, boolean offhook) throws RemoteException {
            CallStatusListener target = listener;
            if (target != null) {
                target.onHookEventChanged(device, offhook);
            }
        }
    }

}
