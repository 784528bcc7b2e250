/*
 * Holds the fields shared by every account kind, with registration kept as an int status code that
 * both setRegistered overloads write and isRegistered reads back as a boolean.
 */
package com.gs.account.entity;

/**
 * account base entity
 */
public class BaseAccount {
    private int accountId;
    private boolean activated;
    /**
     * The status code; 1 means registered.
     */
    private int registered;
    private String accountName;
    private String accountNumber;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int id) {
        this.accountId = id;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /**
     * Only status 1 counts as registered, so setRegistered(2) or any other code makes this return
     * false.
     */
    public boolean isRegistered() {
        return registered == 1;
    }

    public void setRegistered(int registered) {
        this.registered = registered;
    }

    /**
     * Maps true to 1 and false to 0, so a boolean value survives the round trip through
     * isRegistered.
     */
    public void setRegistered(boolean isRegister) {
        this.registered = isRegister ? 1 : 0;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
