/*
 * Subclasses passed to SmsManagerApi.addSmsListener get each sent message's id and success flag.
 */
package com.gs.sms.listener;

public abstract class SmsListener {
    public abstract void onSend(long smsId, boolean isSuccess);
}
