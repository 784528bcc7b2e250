/*
 * Checks SmsManagerApi's save-then-send and resend paths against the test phone. Before each test,
 * account 0 is activated and a listener is registered that records every onSend, in order, as
 * "id:success". heard therefore lists each send attempt with its result.
 */
package com.gs.sms.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gs.PhoneTestBase;
import com.gs.sms.listener.SmsListener;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SmsManagerApiTest extends PhoneTestBase {
    private final List<String> heard = new ArrayList<>();

    @Before
    public void listen() {
        activate(0, "sip.test");
        SmsManagerApi.addSmsListener(new SmsListener() {
            @Override
            public void onSend(long smsId, boolean isSuccess) {
                heard.add(smsId + ":" + isSuccess);
            }
        });
    }

    @Test
    public void messagesAreSavedThenSent() {
        long first = SmsManagerApi.sendSmsAfterSaved(0, "2001", "Hello");
        // This form also passes a group name before the content. Each saved message gets its own
        // id.
        long second = SmsManagerApi.sendSmsAfterSaved(0, "2002", "Team", "Meeting");

        assertTrue(first > 0 && second != first);
        assertEquals("[" + first + ":true, " + second + ":true]", heard.toString());
    }

    @Test
    public void anUnknownAccountSavesNothing() {
        // -1 marks an account that cannot be used, and no send is reported.
        assertEquals(-1, SmsManagerApi.sendSmsAfterSaved(9, "2001", "Hello"));
        assertTrue(heard.isEmpty());
    }

    @Test
    public void aFailedMessageIsResentOnceItsAccountIsUsable() {
        // Account 1 has not been activated, so the message is saved but its send fails and is
        // reported as false.
        long id = SmsManagerApi.sendSmsAfterSaved(1, "2001", "Hello");
        assertFalse(SmsManagerApi.resendFailedSms(id));
        activate(1, "sip.test");
        assertTrue(SmsManagerApi.resendFailedSms(id));
        assertFalse(SmsManagerApi.resendFailedSms(id));

        // The first false is the original send and the second is the resend tried before
        // activation. Only the third resend succeeds. The last call adds nothing because a message
        // that has been sent is no longer failed.
        assertEquals("[" + id + ":false, " + id + ":false, " + id + ":true]", heard.toString());
    }
}
