package com.gs.sms.api;

import com.gs.common.client.ApiClient;
import com.gs.sms.listener.SmsListener;

public class SmsManagerApi {

    /**
     * Constant name string, passed to ApiClient.Builder.addApi to enable this module.
     */
    public static final String API = "SmsManagerApi";

    private static IsmsManagerApi api() {
        return (IsmsManagerApi) ApiClient.getInstance().getApi(API);
    }

    /**
     * Both overloads save, then send the message; they give its id, or -1 when nothing is saved
     * and no id is returned.
     */
    public static long sendSmsAfterSaved(int accountId, String number, String content) {
        return sendSmsAfterSaved(accountId, number, null, content);
    }

    public static long sendSmsAfterSaved(int accountId, String number, String groupName, String content) {
        return api().sendSmsAfterSaved(accountId, number, groupName, content);
    }

    public static boolean resendFailedSms(long smsId) {
        return api().resendFailedSms(smsId);
    }

    /**
     * The listener hears onSend for each message that the phone sends or fails to send.
     */
    public static boolean addSmsListener(final SmsListener smsListener) {
        return api().addSmsListener(smsListener);
    }

    public interface IsmsManagerApi {
        long sendSmsAfterSaved(int accountId, String number, String groupName, String content);

        boolean resendFailedSms(long smsId);

        boolean addSmsListener(SmsListener smsListener);
    }
}
