package com.gs.phone.service;

/**
 * Every override and handler throws RuntimeException, so none of these events is handled here.
 */
public class BasePhoneService extends AbstractPhoneService {

    @Override
    public void onHookEvent(boolean offHook) {
        throw new RuntimeException("Stub!");
    }

    public void onEHSHookEvent(boolean offHook) {
        throw new RuntimeException("Stub!");
    }

    public void onLineStateChanged(int lineId, int status) {
        throw new RuntimeException("Stub!");
    }

    /**
     * The boolean result is never produced, because the body throws first.
     */
    public boolean onEmergencyCallButtonClicked() {
        throw new RuntimeException("Stub!");
    }
}
