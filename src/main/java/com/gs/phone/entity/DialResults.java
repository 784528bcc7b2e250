package com.gs.phone.entity;

import java.util.Map;

/**
 * Every method body here throws RuntimeException, so calling any of them at run time fails.
 */
public class DialResults {

    public boolean isAllDialSuccessful() {
        throw new RuntimeException("Stub!");
    }

    public Map<DialingInfo, Integer> getDialResults() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Same throw as the other members; no lookup by dialingInfo happens in this body.
     */
    public int getDialResult(DialingInfo dialingInfo) {
        throw new RuntimeException("Stub!");
    }

}
