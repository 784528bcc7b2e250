/*
 * Checks that hook, EHS-hook, emergency-button and ringing events from the test phone reach the
 * app's BasePhoneService and change calls and voice routes. Before each test, account 0 is
 * activated, and the service is created and its onBind binder handed to phone.attach. The phone
 * sends its hardware events through that binder.
 */
package com.gs.phone.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gs.PhoneTestBase;
import com.gs.phone.api.audio.AudioRouteApi;
import com.gs.phone.api.call.BaseCallApi;
import com.gs.phone.api.line.BaseLineApi;
import com.gs.phone.context.PhoneContext.LineStatus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class BasePhoneServiceTest extends PhoneTestBase {

    @Before
    public void attachService() {
        activate(0, "sip.test");
        BasePhoneService service = Robolectric.buildService(BasePhoneService.class).create().get();
        // Without attach, the phone has no binder to send events through, so the service would
        // never see a hook or button event.
        phone.attach(service.onBind(new Intent()));
    }

    @Test
    public void hardwareEventsReachTheService() {
        int line = phone.incomingCall(0, "3001");
        // Lifting the handset while the line rings should answer it and put voice on the handset.
        phone.hook(true);
        assertEquals(LineStatus.TALKING, BaseLineApi.getLineById(line).getStatus());
        assertTrue(AudioRouteApi.isVoiceOnHandset());
        // Putting the handset down while voice is still on the handset should end the call,
        // leaving no busy line.
        phone.hook(false);
        assertFalse(BaseCallApi.isCallStatusBusy());

        phone.ehsHook(true);
        assertTrue(AudioRouteApi.isEhsOffHook());
        // The service is expected to leave the emergency button unhandled here, so its reply reads
        // as false.
        assertFalse(phone.emergencyButton());
    }

    @Test
    public void onHookKeepsTheCallWhileVoiceIsOnTheSpeaker() {
        phone.incomingCall(0, "3001");
        phone.hook(true);
        // Moving voice to the speaker first means hanging up the handset must keep the call.
        AudioRouteApi.switchVoiceToSpeaker();
        phone.hook(false);
        assertTrue(BaseCallApi.isCallStatusBusy());
    }

    @Test
    public void aRingingLineMovesVoiceToTheSpeakerOnlyWhenAlwaysRingSpeakerIsOn() {
        // With always-ring-speaker off, a ringing line leaves voice on the handset. Once it is on,
        // the second call, which rings another idle line, moves voice to the speaker.
        AudioRouteApi.switchVoiceToHandset();
        phone.incomingCall(0, "3001");
        assertTrue(AudioRouteApi.isVoiceOnHandset());

        phone.setAlwaysRingSpeaker(true);
        phone.incomingCall(0, "3002");
        assertTrue(AudioRouteApi.isVoiceOnSpeaker());
    }
}
