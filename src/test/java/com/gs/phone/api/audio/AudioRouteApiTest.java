/*
 * Checks audio routing through AudioRouteApi: moving between routes, ignoring routes whose device
 * is unplugged, and toggling the speaker. It also reads the phone's always-ring-speaker setting
 * and device state through GsDevStateManager, and checks that reboot ends calls. Each test starts
 * on the fresh phone from PhoneTestBase, so the route is unknown at first.
 */
package com.gs.phone.api.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gs.PhoneTestBase;
import com.gs.core.device.GsDevStateManager;
import com.gs.phone.api.call.BaseCallApi;
import com.gs.phone.api.setting.CallSettingApi;

import org.junit.Test;

public class AudioRouteApiTest extends PhoneTestBase {

    @Test
    public void voiceMovesBetweenRoutes() {
        assertTrue(AudioRouteApi.isVoiceUnknown());
        // Speaker and Bluetooth routes switch without any device being connected.
        AudioRouteApi.switchVoiceToSpeaker();
        assertTrue(AudioRouteApi.isVoiceOnSpeaker() && !AudioRouteApi.isVoiceUnknown());
        AudioRouteApi.switchVoiceToBlueToothHeadset();
        assertTrue(AudioRouteApi.isVoiceOnBlueToothHeadset());
        // The four devices are plugged in before their routes are tried, since the next test shows
        // switches to those routes are ignored while unplugged.
        phone.connect(GsDevStateManager.NAME_USB_HEADSET, true);
        phone.connect(GsDevStateManager.NAME_EHS, true);
        phone.connect(GsDevStateManager.NAME_EARPHONE, true);
        phone.connect(GsDevStateManager.NAME_HDMI, true);
        AudioRouteApi.switchVoiceToUsbHeadset();
        assertTrue(AudioRouteApi.isVoiceOnUsbHeadset());
        AudioRouteApi.switchVoiceToRJ9Headset();
        assertTrue(AudioRouteApi.isVoiceOnRJ9Headset());
        AudioRouteApi.switchVoiceToEarphone();
        assertTrue(AudioRouteApi.isVoiceOnEarphone());
        AudioRouteApi.switchVoiceToHdmi();
        assertTrue(AudioRouteApi.isVoiceOnHdmi());
        AudioRouteApi.switchVoiceToHandset();
        // Switching to the handset needs no device, and it leaves HDMI, so only one route holds
        // the voice at a time.
        assertTrue(AudioRouteApi.isVoiceOnHandset() && !AudioRouteApi.isVoiceOnHdmi());

        AudioRouteApi.setEhsHookStatus(true);
        assertTrue(AudioRouteApi.isEhsOffHook() && AudioRouteApi.isEhsHeadsetConnected());
    }

    @Test
    public void aRouteWhoseDeviceIsUnpluggedLeavesTheVoiceWhereItIs() {
        // The handset switch succeeds. Each switch after it needs a device that is not plugged in,
        // so all four leave the voice on the handset.
        AudioRouteApi.switchVoiceToHandset();
        AudioRouteApi.switchVoiceToUsbHeadset();
        AudioRouteApi.switchVoiceToRJ9Headset();
        AudioRouteApi.switchVoiceToEarphone();
        AudioRouteApi.switchVoiceToHdmi();
        assertTrue(AudioRouteApi.isVoiceOnHandset());
        assertFalse(AudioRouteApi.isEhsHeadsetConnected());
    }

    @Test
    public void withSpeakerTogglesWithTheLastOtherRouteAndWithoutSpeakerOnlyLeavesTheSpeaker() {
        // With no route yet, the without-speaker switch changes nothing and the voice stays
        // unknown.
        AudioRouteApi.switchCurrentVoiceWithoutSpeaker();
        assertTrue(AudioRouteApi.isVoiceUnknown());
        AudioRouteApi.switchCurrentVoiceWithSpeaker();
        assertTrue(AudioRouteApi.isVoiceOnSpeaker());
        // There was no earlier route to return to, so toggling off the speaker lands on the
        // handset.
        AudioRouteApi.switchCurrentVoiceWithSpeaker();
        assertTrue(AudioRouteApi.isVoiceOnHandset());

        AudioRouteApi.switchVoiceToBlueToothHeadset();
        AudioRouteApi.switchCurrentVoiceWithSpeaker();
        assertTrue(AudioRouteApi.isVoiceOnSpeaker());
        // Leaving the speaker returns the voice to Bluetooth, the last route before it. A second
        // without-speaker switch, made off the speaker, changes nothing.
        AudioRouteApi.switchCurrentVoiceWithoutSpeaker();
        assertTrue(AudioRouteApi.isVoiceOnBlueToothHeadset());
        AudioRouteApi.switchCurrentVoiceWithoutSpeaker();
        assertTrue(AudioRouteApi.isVoiceOnBlueToothHeadset());
    }

    @Test
    public void alwaysRingSpeakerIsThePhonesSetting() {
        assertFalse(CallSettingApi.isAlwaysRingSpeaker());
        // The API only reflects the phone's setting, which is false until the phone sets it.
        phone.setAlwaysRingSpeaker(true);
        assertTrue(CallSettingApi.isAlwaysRingSpeaker());
    }

    @Test
    public void deviceStateIsReadAndRebootEndsEveryCall() {
        activate(0, "sip.test");
        // The ringing call from account 0 is what reboot must end for isCallStatusBusy to report
        // false below.
        phone.incomingCall(0, "3001");
        phone.connect(GsDevStateManager.NAME_HDMI_IN, true);
        GsDevStateManager devices = GsDevStateManager.instance();
        assertTrue(devices.isDeviceConnected(GsDevStateManager.NAME_HDMI_IN));
        assertFalse(devices.isDeviceConnected(GsDevStateManager.NAME_SENSOR_MONITORING));

        devices.reboot();
        assertFalse(BaseCallApi.isCallStatusBusy());
        assertEquals(1, phone.rebootCount());
    }
}
