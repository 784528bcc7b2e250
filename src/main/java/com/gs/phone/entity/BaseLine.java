/*
 * Holds the state of one phone line as plain fields with getters and setters, and nothing here
 * checks any value. The status, account id and number stay 0, 0 and null until they are set, and
 * hold and the two mute flags start as false.
 */
package com.gs.phone.entity;

/**
 * A phone line: its status ({@link com.gs.phone.context.PhoneContext.LineStatus}), the account
 * and number of its call, and the call's hold and mute flags.
 */
public class BaseLine {
    private int lineId;
    /**
     * Compared against the PhoneContext.LineStatus constants, for example RINGING or IDLE, by the
     * call and line tests.
     */
    private int status;
    private int accountId;
    private String number;
    private boolean hold;
    private boolean localMute;
    private boolean remoteMute;

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isHold() {
        return hold;
    }

    public void setHold(boolean hold) {
        this.hold = hold;
    }

    public boolean isLocalMute() {
        return localMute;
    }

    public void setLocalMute(boolean localMute) {
        this.localMute = localMute;
    }

    public boolean isRemoteMute() {
        return remoteMute;
    }

    public void setRemoteMute(boolean remoteMute) {
        this.remoteMute = remoteMute;
    }
}
