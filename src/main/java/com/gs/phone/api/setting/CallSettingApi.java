package com.gs.phone.api.setting;

/**
 * Read-only call settings. The method throws a RuntimeException as written.
 */
public class CallSettingApi {
    public static final String API = "CallSettingApi";

    public static boolean isAlwaysRingSpeaker() {
        throw new RuntimeException("Stub!");
    }

    public interface ICallSettingApi {
    }
}
