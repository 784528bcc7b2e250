package com.gs.nvram.api;

import com.gs.nvram.INvCallback;

/**
 * Static wrapper for callback registration. Both methods throw a RuntimeException as written.
 */
public class NvramApi {
    public static final String API = "NvramApi";

    public interface INvram {
    }

    /**
     * The key argument is called name here and key in INvManager.
     */
    public static void addCallback(INvCallback cb, String name) {
        throw new RuntimeException("Stub!");
    }

    public static void removeCallback(INvCallback cb) {
        throw new RuntimeException("Stub!");
    }
}
