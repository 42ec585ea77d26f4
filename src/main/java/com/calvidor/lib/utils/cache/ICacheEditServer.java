/*
 * Declares typed reads that each take a fallback default, one putCache overload per primitive type
 * and String that reports success as a boolean, and a varargs remove that drops several keys in
 * one call.
 */
package com.calvidor.lib.utils.cache;

/**
 * 键值缓存的读写
 */
public interface ICacheEditServer {

    long getLong(String key, long defaultValue);

    int getInt(String key, int defaultValue);

    float getFloat(String key, float defaultValue);

    boolean getBool(String key, boolean defaultValue);

    double getDouble(String key, double defaultValue);

    String getString(String key, String defaultValue);

    void remove(String... key);

    boolean putCache(String key, int value);

    boolean putCache(String key, long value);

    boolean putCache(String key, String value);

    boolean putCache(String key, double value);

    boolean putCache(String key, float value);

    boolean putCache(String key, boolean value);
}
