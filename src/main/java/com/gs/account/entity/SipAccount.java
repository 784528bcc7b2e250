package com.gs.account.entity;

/**
 * SIP account entity
 */
public class SipAccount extends BaseAccount {
    /**
     * Overridden, so the name a SipAccount returns can differ from the base field set through
     * setAccountName.
     */
    @Override
    public String getAccountName() {
        throw new RuntimeException("Stub!");
    }

    public int getGroupId() {
        throw new RuntimeException("Stub!");
    }

    public void setGroupId(int groupId) {
        throw new RuntimeException("Stub!");
    }

    public String getSipServer() {
        throw new RuntimeException("Stub!");
    }

    public void setSipServer(String sipServer) {
        throw new RuntimeException("Stub!");
    }

    public String getSipUserId() {
        throw new RuntimeException("Stub!");
    }

    public void setSipUserId(String sipUserId) {
        throw new RuntimeException("Stub!");
    }

    public String getSipAuthId() {
        throw new RuntimeException("Stub!");
    }

    public void setSipAuthId(String sipAuthId) {
        throw new RuntimeException("Stub!");
    }

    public String getSipAuthPassword() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Holds the authentication password, so keep it out of logs and debug output.
     */
    public void setSipAuthPassword(String sipAuthPassword) {
        throw new RuntimeException("Stub!");
    }

    public String getSipDisplayName() {
        throw new RuntimeException("Stub!");
    }

    public void setSipDisplayName(String sipDisplayName) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Fluent builder: each setter returns the builder, so calls chain and end with build.
     */
    public static class Builder {
        public Builder setAccountId(int accountId) {
            throw new RuntimeException("Stub!");
        }

        public Builder setActivated(boolean activated) {
            throw new RuntimeException("Stub!");
        }

        /**
         * The builder takes only the int status form of the registered state, unlike the entity
         * setter, which also accepts a boolean.
         */
        public Builder setRegistered(int registered) {
            throw new RuntimeException("Stub!");
        }

        public Builder setAccountName(String accountName) {
            throw new RuntimeException("Stub!");
        }

        public Builder setAccountNumber(String accountNumber) {
            throw new RuntimeException("Stub!");
        }

        public Builder setGroupId(int groupId) {
            throw new RuntimeException("Stub!");
        }

        public Builder setSipServer(String sipServer) {
            throw new RuntimeException("Stub!");
        }

        public Builder setSipUserId(String sipUserId) {
            throw new RuntimeException("Stub!");
        }

        /**
         * The builder calls this setting setSipAuthId while the entity setter is
         * setSipAuthPassword; the password goes through setSipAuthPwd.
         */
        public Builder setSipAuthId(String sipAuthID) {
            throw new RuntimeException("Stub!");
        }

        public Builder setSipAuthPwd(String sipAuthPwd) {
            throw new RuntimeException("Stub!");
        }

        public Builder setSipDisplayName(String sipDisplayName) {
            throw new RuntimeException("Stub!");
        }

        public SipAccount build() {
            throw new RuntimeException("Stub!");
        }
    }
}
