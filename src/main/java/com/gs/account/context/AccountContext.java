/*
 * Groups the account module's constants into nested holder classes; only AccountLimit and
 * ListenType carry values, and ListenType supplies the events value documented for
 * BaseAccountApi.addStatusListener.
 */
package com.gs.account.context;

/**
 * Account Module Context
 */
@SuppressWarnings("unused")
public class AccountContext {
    public static class AccountLimit {
        public static final int MAX_ACCOUNT_NUM_SIP;

        static {
            // Assigned in a static initializer rather than inline, so the field is not a
            // compile-time constant and callers read it at run time.
            MAX_ACCOUNT_NUM_SIP = 0;
        }
    }

    public static class AccountId {

    }

    @SuppressWarnings("unused")
    public static class AccountTypes {

    }

    @Deprecated
    public static class AccountType {

    }

    public static class AccountStatus {

    }

    public static class ScaState {

    }

    public static class ScaFlag {

    }

    public static class ListenType {
        public static final int SIP_ACCOUNT_STATUS = 1;
    }

    public static class ScaNotifyType {

    }

    public static class ScaSeizeResult {

    }

    public static class ScaAction {

    }

}
