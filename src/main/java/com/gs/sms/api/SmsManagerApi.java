package com.gs.sms.api;

import com.gs.sms.listener.SmsListener;

public class SmsManagerApi {

    /**
     * Constant name string; no method shown here reads it.
     */
    public static final String API = "SmsManagerApi";

    /**
     * Both overloads and resendFailedSms throw RuntimeException, so no message is saved or sent
     * and no id is returned.
     */
    public static long sendSmsAfterSaved(int accountId, String number, String content) {
        throw new RuntimeException("Stub!");
    }

    public static long sendSmsAfterSaved(int accountId, String number, String groupName, String content) {
        throw new RuntimeException("Stub!");
    }

    public static boolean resendFailedSms(long smsId) {
        throw new RuntimeException("Stub!");
    }

    /**
     * The body throws, so no listener is ever registered and onSend is never called from here.
     */
    public static boolean addSmsListener(final SmsListener smsListener) {
        throw new RuntimeException("Stub!");
    }

    public interface IsmsManagerApi {
    }
}
