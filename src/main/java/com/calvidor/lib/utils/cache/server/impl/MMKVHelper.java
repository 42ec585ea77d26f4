/*
 * Implements the edit-store contract on one MMKV instance with the ID "PROCESS_MMAPID", opened in
 * multi-process mode. The constructor initializes MMKV with the context and opens the instance
 * eagerly. Every read and write then goes through getMMKV. Write methods return the boolean from
 * MMKV's encode, and doubles are stored as doubles.
 */
package com.calvidor.lib.utils.cache.server.impl;

import android.content.Context;

import com.calvidor.lib.utils.cache.ICacheEditServer;
import com.tencent.mmkv.MMKV;

/**
 * 基于MMKV实现（多进程模式）
 */
public class MMKVHelper implements ICacheEditServer {

    /**
     * volatile so that an instance assigned on one thread is seen by readers on other threads.
     */
    private volatile MMKV mMmkv;

    public MMKVHelper(Context context){
        // MMKV must be initialized before mmkvWithID is called, so this line has to run before
        // getMMKV.
        MMKV.initialize(context);
        getMMKV();
    }

    /**
     * The null check takes no lock. The constructor has already filled the field, so later calls
     * return that same instance.
     */
    private MMKV getMMKV() {
        if (mMmkv == null) {
            mMmkv = MMKV.mmkvWithID("PROCESS_MMAPID", MMKV.MULTI_PROCESS_MODE);
        }
        return mMmkv;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return getMMKV().decodeLong(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return getMMKV().decodeInt(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return getMMKV().decodeFloat(key, defaultValue);
    }

    @Override
    public boolean getBool(String key, boolean defaultValue) {
        return getMMKV().decodeBool(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return getMMKV().decodeString(key, defaultValue);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        // Doubles keep full precision here, unlike in the SharedPreferences backend, which narrows
        // them to float.
        return getMMKV().decodeDouble(key, defaultValue);
    }

    @Override
    public boolean putCache(String key, int value) {
        return getMMKV().encode(key, value);
    }

    @Override
    public boolean putCache(String key, long value) {
        return getMMKV().encode(key, value);
    }

    @Override
    public boolean putCache(String key, String value) {
        return getMMKV().encode(key, value);
    }

    @Override
    public boolean putCache(String key, double value) {
        return getMMKV().encode(key, value);
    }

    @Override
    public boolean putCache(String key, float value) {
        return getMMKV().encode(key, value);
    }

    @Override
    public boolean putCache(String key, boolean value) {
        return getMMKV().encode(key, value);
    }

    @Override
    public void remove(String... key) {
        // Removes every given key in a single MMKV call.
        getMMKV().removeValuesForKeys(key);
    }
}
