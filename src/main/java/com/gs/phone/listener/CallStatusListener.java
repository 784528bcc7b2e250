package com.gs.phone.listener;

import com.gs.phone.entity.BaseLine;

import java.util.List;

/**
 * The constructor throws, so no instance can be created and the public callback field is never
 * reached.
 */
public class CallStatusListener {

    /**
     * Public and mutable; nothing in the shown code assigns it or checks it for null.
     */
    public ICallStatusListener callback;

    public CallStatusListener() {
        throw new RuntimeException("Stub!");
    }

    public void onLineIdChanged(int oldLineId, int newLineId) {
        throw new RuntimeException("Stub!");
    }

    public void onLineStatusChanged(int action, BaseLine lineInfo, List<BaseLine> calllogs) {
        throw new RuntimeException("Stub!");
    }

    public void onHookEventChanged(int device, boolean offhook) {
        throw new RuntimeException("Stub!");
    }

    public void destroy() {
        throw new RuntimeException("Stub!");

    }

}
