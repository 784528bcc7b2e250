/*
 * Extends the base account with SIP server and credential fields, plus a nested Builder that
 * gathers every field and copies them onto a new SipAccount in build(). The account name falls
 * back to the SIP user id when no name was stored, and the fallback is applied on every read
 * rather than written back. Registration still goes through the int status code in the base class,
 * so a Builder status of 1 is the only one that reads as registered.
 */
package com.gs.account.entity;

/**
 * SIP account entity
 */
public class SipAccount extends BaseAccount {
    private int groupId;
    private String sipServer;
    private String sipUserId;
    private String sipAuthId;
    private String sipAuthPassword;
    private String sipDisplayName;

    @Override
    public String getAccountName() {
        // Reads the stored name through the base getter; this override replaces it for every
        // caller, including code that holds the object as a BaseAccount.
        String name = super.getAccountName();
        // A null or empty stored name yields the user id, so a name of "" with user id "1001"
        // returns "1001"; if the user id is also null, null comes back.
        return name == null || name.isEmpty() ? sipUserId : name;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getSipServer() {
        return sipServer;
    }

    public void setSipServer(String sipServer) {
        this.sipServer = sipServer;
    }

    public String getSipUserId() {
        return sipUserId;
    }

    public void setSipUserId(String sipUserId) {
        this.sipUserId = sipUserId;
    }

    public String getSipAuthId() {
        return sipAuthId;
    }

    public void setSipAuthId(String sipAuthId) {
        this.sipAuthId = sipAuthId;
    }

    public String getSipAuthPassword() {
        return sipAuthPassword;
    }

    public void setSipAuthPassword(String sipAuthPassword) {
        this.sipAuthPassword = sipAuthPassword;
    }

    public String getSipDisplayName() {
        return sipDisplayName;
    }

    public void setSipDisplayName(String sipDisplayName) {
        this.sipDisplayName = sipDisplayName;
    }

    /**
     * Fields start at Java defaults (id 0, not activated, status 0, null strings), so build() on
     * an untouched Builder yields an inactive, unregistered account with id 0.
     */
    public static class Builder {
        private int accountId;
        private boolean activated;
        private int registered;
        private String accountName;
        private String accountNumber;
        private int groupId;
        private String sipServer;
        private String sipUserId;
        private String sipAuthId;
        private String sipAuthPwd;
        private String sipDisplayName;

        public Builder setAccountId(int accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setActivated(boolean activated) {
            this.activated = activated;
            return this;
        }

        /**
         * Takes the raw status code and passes it to the int overload of setRegistered, so only 1
         * later reads as registered.
         */
        public Builder setRegistered(int registered) {
            this.registered = registered;
            return this;
        }

        public Builder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public Builder setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
            return this;
        }

        public Builder setGroupId(int groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setSipServer(String sipServer) {
            this.sipServer = sipServer;
            return this;
        }

        public Builder setSipUserId(String sipUserId) {
            this.sipUserId = sipUserId;
            return this;
        }

        public Builder setSipAuthId(String sipAuthID) {
            this.sipAuthId = sipAuthID;
            return this;
        }

        /**
         * The setter name differs from the entity's, but build() stores this value through
         * setSipAuthPassword.
         */
        public Builder setSipAuthPwd(String sipAuthPwd) {
            this.sipAuthPwd = sipAuthPwd;
            return this;
        }

        public Builder setSipDisplayName(String sipDisplayName) {
            this.sipDisplayName = sipDisplayName;
            return this;
        }

        /**
         * Every call creates a fresh SipAccount from the current field values, so one Builder can
         * produce several accounts, and later setter calls do not change accounts that were
         * already built.
         */
        public SipAccount build() {
            SipAccount account = new SipAccount();
            account.setAccountId(accountId);
            account.setActivated(activated);
            account.setRegistered(registered);
            account.setAccountName(accountName);
            account.setAccountNumber(accountNumber);
            account.setGroupId(groupId);
            account.setSipServer(sipServer);
            account.setSipUserId(sipUserId);
            account.setSipAuthId(sipAuthId);
            account.setSipAuthPassword(sipAuthPwd);
            account.setSipDisplayName(sipDisplayName);
            return account;
        }
    }
}
