package com.gs.phone.entity;

/**
 * Each getter and setter throws RuntimeException, so even a plain setCallMode call fails instead
 * of storing a value.
 */
public class DialingInfo {

    public int getCallMode() {
        throw new RuntimeException("Stub!");
    }

    public void setCallMode(int callMode) {
        throw new RuntimeException("Stub!");
    }

    public int getAccountId() {
        throw new RuntimeException("Stub!");
    }

    public void setAccountId(int accountId) {
        throw new RuntimeException("Stub!");
    }

    public boolean isVideo() {
        throw new RuntimeException("Stub!");
    }

    public void setIsVideo(boolean isVideo) {
        throw new RuntimeException("Stub!");
    }

    public String getOriginNumber() {
        throw new RuntimeException("Stub!");
    }

    public void setOriginNumber(String originNumber) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Builder declares no members, so it offers no way to build a DialingInfo.
     */
    public static final class Builder {
    }
}
