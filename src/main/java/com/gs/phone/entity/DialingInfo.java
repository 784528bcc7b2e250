package com.gs.phone.entity;

/**
 * What to dial: account, number, call mode and video flag; each setter does the plain work
 * of storing a value.
 */
public class DialingInfo {
    private int callMode;
    private int accountId;
    private boolean isVideo;
    private String originNumber;

    public int getCallMode() {
        return callMode;
    }

    public void setCallMode(int callMode) {
        this.callMode = callMode;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getOriginNumber() {
        return originNumber;
    }

    public void setOriginNumber(String originNumber) {
        this.originNumber = originNumber;
    }

    /**
     * Builder declares no members, so it offers no way to build a DialingInfo.
     */
    public static final class Builder {
    }
}
