package com.gs.phone.api.audio;

/**
 * Static audio-route controls. Every method throws a RuntimeException as written, so callers
 * cannot rely on any return value.
 */
public class AudioRouteApi {
    public static final String API = "AudioRouteApi";

    /**
     * The switchVoiceTo methods cover seven routes. Each one has a matching isVoiceOn query below.
     */
    public static void switchVoiceToSpeaker() {
        throw new RuntimeException("Stub!");
    }

    public static void switchVoiceToHandset() {
        throw new RuntimeException("Stub!");
    }

    public static void switchVoiceToUsbHeadset() {
        throw new RuntimeException("Stub!");
    }

    public static void switchVoiceToRJ9Headset() {
        throw new RuntimeException("Stub!");
    }

    public static void switchVoiceToEarphone() {
        throw new RuntimeException("Stub!");
    }

    public static void switchVoiceToBlueToothHeadset() {
        throw new RuntimeException("Stub!");
    }

    public static void switchVoiceToHdmi() {
        throw new RuntimeException("Stub!");
    }

    /**
     * These two take no target route, so their effect depends on the current route.
     */
    public static void switchCurrentVoiceWithSpeaker() {
        throw new RuntimeException("Stub!");
    }

    public static void switchCurrentVoiceWithoutSpeaker() {
        throw new RuntimeException("Stub!");
    }

    public static boolean isVoiceOnSpeaker() {
        throw new RuntimeException("Stub!");
    }

    public static boolean isVoiceOnHandset() {
        throw new RuntimeException("Stub!");
    }

    public static boolean isVoiceOnUsbHeadset() {
        throw new RuntimeException("Stub!");
    }

    public static boolean isVoiceOnRJ9Headset() {
        throw new RuntimeException("Stub!");
    }

    public static boolean isVoiceOnEarphone() {
        throw new RuntimeException("Stub!");
    }

    public static boolean isVoiceOnBlueToothHeadset() {
        throw new RuntimeException("Stub!");
    }

    public static boolean isVoiceOnHdmi() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Separate from the seven isVoiceOn queries; no route enum is defined in
     * PhoneContext.AudioRouteType.
     */
    public static boolean isVoiceUnknown() {
        throw new RuntimeException("Stub!");
    }

    /**
     * The value passed here, true for off-hook, is the state that isEhsOffHook reports.
     */
    public static void setEhsHookStatus(boolean isOffHook) {
        throw new RuntimeException("Stub!");
    }

    public static boolean isEhsOffHook() {
        throw new RuntimeException("Stub!");
    }

    public static boolean isEhsHeadsetConnected() {
        throw new RuntimeException("Stub!");
    }

    public static interface IAudioRouteApi {
    }
}
