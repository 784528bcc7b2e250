package com.gs.account.entity;

/**
 * account base entity
 */
public class BaseAccount {
    /**
     * The id is the key used by getAccountById and isSipAccount.
     */
    public int getAccountId() {
        throw new RuntimeException("Stub!");
    }

    public void setAccountId(int id) {
        throw new RuntimeException("Stub!");
    }

    public boolean isActivated() {
        throw new RuntimeException("Stub!");
    }

    public void setActivated(boolean activated) {
        throw new RuntimeException("Stub!");
    }

    public boolean isRegistered() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Two setRegistered overloads exist: this one takes an int status code, the other a plain
     * boolean flag.
     */
    public void setRegistered(int registered) {
        throw new RuntimeException("Stub!");
    }

    public void setRegistered(boolean isRegister) {
        throw new RuntimeException("Stub!");
    }

    public void setAccountName(String accountName) {
        throw new RuntimeException("Stub!");
    }

    public String getAccountName() {
        throw new RuntimeException("Stub!");
    }

    public void setAccountNumber(String accountNumber) {
        throw new RuntimeException("Stub!");
    }

    public String getAccountNumber() {
        throw new RuntimeException("Stub!");
    }
}
