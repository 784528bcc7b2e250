package com.gs.nvram;

/**
 * Every method here throws a RuntimeException when called, and that includes instance().
 */
public class NvramManager {
    public static NvramManager instance() {
        throw new RuntimeException("Stub!");
    }

    public String get(String key) {
        throw new RuntimeException("Stub!");
    }

    public String getString(String key) {
        throw new RuntimeException("Stub!");
    }

    /**
     * The typed getters return boxed types, so callers should guard against null before unboxing.
     */
    public Boolean getBool(String key) {
        throw new RuntimeException("Stub!");
    }

    public Integer getInt(String key) {
        throw new RuntimeException("Stub!");
    }

    public Long getLong(String key) {
        throw new RuntimeException("Stub!");
    }

    public Double getDouble(String key) {
        throw new RuntimeException("Stub!");
    }

    public Float getFloat(String key) {
        throw new RuntimeException("Stub!");
    }

    /**
     * set takes an Object value and returns an int status. No status values are defined in this
     * file.
     */
    public int set(String key, Object value) {
        throw new RuntimeException("Stub!");
    }

    public int unset(String key) {
        throw new RuntimeException("Stub!");
    }

    /**
     * commit takes no arguments, so it presumably acts on earlier set and unset calls; that
     * ordering is not shown here.
     */
    public int commit() {
        throw new RuntimeException("Stub!");
    }

    /**
     * apply takes the key and value as Strings, unlike set, which takes an Object.
     */
    public int apply(String key, String value) {
        throw new RuntimeException("Stub!");
    }
}
