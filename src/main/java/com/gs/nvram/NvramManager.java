/*
 * The typed getters all start from get, and the boolean and numeric ones pass its string through
 * parse, which trims it and turns an unset key or a bad number into null. Writes go through set,
 * unset and commit, and apply runs set and then commit.
 */
package com.gs.nvram;

import com.gs.common.client.ApiClient;
import com.gs.nvram.api.NvramApi;

/**
 * Reads and writes the phone's NVRAM through ApiClient; instance() is the one shared manager.
 */
public class NvramManager {
    private static final NvramManager INSTANCE = new NvramManager();

    /**
     * If parse throws NumberFormatException, the typed getter returns null instead of failing.
     */
    private interface Parser<T> {
        T parse(String value);
    }

    private static NvramApi.INvram api() {
        return (NvramApi.INvram) ApiClient.getInstance().getApi(NvramApi.API);
    }

    /**
     * The parsed value of the key; null when the key is unset or its value does not parse.
     */
    private <T> T parse(String key, Parser<T> parser) {
        String value = get(key);
        if (value == null) {
            return null;
        }
        try {
            return parser.parse(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static NvramManager instance() {
        return INSTANCE;
    }

    public String get(String key) {
        return api().get(key);
    }

    public String getString(String key) {
        return get(key);
    }

    public Boolean getBool(String key) {
        // True for "1" or for "true" in any case; other text such as "0" or "yes" gives false,
        // because parseBoolean never throws.
        return parse(key, value -> "1".equals(value) || Boolean.parseBoolean(value));
    }

    public Integer getInt(String key) {
        return parse(key, Integer::valueOf);
    }

    public Long getLong(String key) {
        return parse(key, Long::valueOf);
    }

    public Double getDouble(String key) {
        return parse(key, Double::valueOf);
    }

    public Float getFloat(String key) {
        return parse(key, Float::valueOf);
    }

    /**
     * String.valueOf stores 5 as "5" and a null value as the text "null".
     */
    public int set(String key, Object value) {
        return api().set(key, String.valueOf(value));
    }

    public int unset(String key) {
        return api().unset(key);
    }

    public int commit() {
        return api().commit();
    }

    /**
     * The int returned by set is dropped, so only commit's code comes back.
     */
    public int apply(String key, String value) {
        set(key, value);
        return commit();
    }
}
