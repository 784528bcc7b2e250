/*
 * Exposes one boolean, isAlwaysRingSpeaker, read on each call from the ICallSettingApi found in
 * ApiClient under "CallSettingApi".
 */
package com.gs.phone.api.setting;

import com.gs.common.client.ApiClient;

/**
 * Read-only call settings, as the phone holds them.
 */
public class CallSettingApi {
    public static final String API = "CallSettingApi";

    private static ICallSettingApi api() {
        return (ICallSettingApi) ApiClient.getInstance().getApi(API);
    }

    public static boolean isAlwaysRingSpeaker() {
        return api().isAlwaysRingSpeaker();
    }

    public interface ICallSettingApi {
        boolean isAlwaysRingSpeaker();
    }
}
