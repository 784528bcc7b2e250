/*
 * Declares INvram, the get/set/unset/commit contract, and the "NvramApi" key under which both
 * INvram and INvManager are looked up, so the object registered there must satisfy both casts.
 * Each callback method fetches the manager again and rethrows a RemoteException as an ApiException
 * that carries only its message.
 */
package com.gs.nvram.api;

import android.os.RemoteException;

import com.gs.common.client.ApiClient;
import com.gs.common.core.ApiException;
import com.gs.nvram.INvCallback;
import com.gs.nvram.INvManager;

/**
 * Static wrapper for callback registration; both forward to the phone's INvManager.
 */
public class NvramApi {
    public static final String API = "NvramApi";

    private static INvManager manager() {
        return (INvManager) ApiClient.getInstance().getApi(API);
    }

    public interface INvram {
        String get(String key);

        int set(String key, String value);

        int unset(String key);

        int commit();
    }

    public static void addCallback(INvCallback cb, String name) {
        try {
            // The boolean result is not passed back to the caller.
            manager().addCallback(cb, name);
        } catch (RemoteException e) {
            throw new ApiException(e.getMessage());
        }
    }

    public static void removeCallback(INvCallback cb) {
        try {
            manager().removeCallback(cb);
        } catch (RemoteException e) {
            throw new ApiException(e.getMessage());
        }
    }
}
