/*
 * Holds SMS constants: a settable received-action string, four string keys for a message's fields,
 * and removal type codes.
 */
package com.gs.sms.context;

public class SmsContext {
    public static String SMS_RECEIVED_ACTION;

    public interface ReceiveSms{
        String ID = "id";
        String ACCOUNT_ID = "account";
        String NUMBER = "number";
        String CONTENT = "content";
    }

    /**
     * Distinct codes 0, 1 and 2 for SMS_IN, SMS_OUT and SMS_DRAFT.
     */
    public static class RemoveType {

        public static final int SMS_IN = 0;
        public static final int SMS_OUT = 1;
        public static final int SMS_DRAFT = 2;
    }
}
