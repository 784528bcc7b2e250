/*
 * Each switch method sends one PhoneContext.AudioRouteType code through switchVoiceTo, and each
 * query reads getVoiceRoute and compares it with one constant. No state is kept here: every call
 * fetches IAudioRouteApi from ApiClient again, so two queries in a row make two requests and may
 * see different routes. The EHS methods pass hook state straight through the same interface.
 */
package com.gs.phone.api.audio;

import com.gs.common.client.ApiClient;
import com.gs.phone.context.PhoneContext;

/**
 * Static audio-route controls; each goes through ApiClient to the phone, and the phone keeps
 * the route.
 */
public class AudioRouteApi {
    public static final String API = "AudioRouteApi";

    private static IAudioRouteApi api() {
        return (IAudioRouteApi) ApiClient.getInstance().getApi(API);
    }

    /**
     * Passes SPEAKER, which is code 0; the switch methods differ only in the constant they pass.
     */
    public static void switchVoiceToSpeaker() {
        api().switchVoiceTo(PhoneContext.AudioRouteType.SPEAKER);
    }

    public static void switchVoiceToHandset() {
        api().switchVoiceTo(PhoneContext.AudioRouteType.HANDSET);
    }

    public static void switchVoiceToUsbHeadset() {
        api().switchVoiceTo(PhoneContext.AudioRouteType.USB_HEADSET);
    }

    public static void switchVoiceToRJ9Headset() {
        api().switchVoiceTo(PhoneContext.AudioRouteType.RJ9_HEADSET);
    }

    public static void switchVoiceToEarphone() {
        api().switchVoiceTo(PhoneContext.AudioRouteType.EARPHONE);
    }

    public static void switchVoiceToBlueToothHeadset() {
        api().switchVoiceTo(PhoneContext.AudioRouteType.BLUETOOTH_HEADSET);
    }

    public static void switchVoiceToHdmi() {
        api().switchVoiceTo(PhoneContext.AudioRouteType.HDMI);
    }

    /**
     * Unlike switchVoiceTo, this sends no route code, and neither does its without-speaker
     * counterpart; the interface picks the result.
     */
    public static void switchCurrentVoiceWithSpeaker() {
        api().switchCurrentVoiceWithSpeaker();
    }

    public static void switchCurrentVoiceWithoutSpeaker() {
        api().switchCurrentVoiceWithoutSpeaker();
    }

    public static boolean isVoiceOnSpeaker() {
        // A code outside -1..6 matches none of the eight queries, so all of them return false.
        return api().getVoiceRoute() == PhoneContext.AudioRouteType.SPEAKER;
    }

    public static boolean isVoiceOnHandset() {
        return api().getVoiceRoute() == PhoneContext.AudioRouteType.HANDSET;
    }

    public static boolean isVoiceOnUsbHeadset() {
        return api().getVoiceRoute() == PhoneContext.AudioRouteType.USB_HEADSET;
    }

    public static boolean isVoiceOnRJ9Headset() {
        return api().getVoiceRoute() == PhoneContext.AudioRouteType.RJ9_HEADSET;
    }

    public static boolean isVoiceOnEarphone() {
        return api().getVoiceRoute() == PhoneContext.AudioRouteType.EARPHONE;
    }

    public static boolean isVoiceOnBlueToothHeadset() {
        return api().getVoiceRoute() == PhoneContext.AudioRouteType.BLUETOOTH_HEADSET;
    }

    public static boolean isVoiceOnHdmi() {
        return api().getVoiceRoute() == PhoneContext.AudioRouteType.HDMI;
    }

    /**
     * Separate from the seven isVoiceOn queries; true while the route is the UNKNOWN one of
     * PhoneContext.AudioRouteType.
     */
    public static boolean isVoiceUnknown() {
        // UNKNOWN is -1, so this is true only when the interface itself reports -1.
        return api().getVoiceRoute() == PhoneContext.AudioRouteType.UNKNOWN;
    }

    public static void setEhsHookStatus(boolean isOffHook) {
        api().setEhsHookStatus(isOffHook);
    }

    /**
     * Reads the hook state from the interface; nothing set through setEhsHookStatus is cached
     * here.
     */
    public static boolean isEhsOffHook() {
        return api().isEhsOffHook();
    }

    public static boolean isEhsHeadsetConnected() {
        return api().isEhsHeadsetConnected();
    }

    /**
     * Routes travel as plain ints, so switchVoiceTo accepts any int, not only AudioRouteType
     * constants, and getVoiceRoute is compared with them by value.
     */
    public static interface IAudioRouteApi {
        void switchVoiceTo(int route);

        int getVoiceRoute();

        void switchCurrentVoiceWithSpeaker();

        void switchCurrentVoiceWithoutSpeaker();

        void setEhsHookStatus(boolean isOffHook);

        boolean isEhsOffHook();

        boolean isEhsHeadsetConnected();
    }
}
