/*
 * Implements the edit-store contract on the SharedPreferences file "mvvm_cache_sp", opened with
 * MODE_PRIVATE and MODE_MULTI_PROCESS. Reads call the preferences directly. Every write or removal
 * goes through one editor created in the constructor and is committed synchronously before the
 * method returns. Doubles are narrowed to float on write and read back through getFloat, so they
 * keep only float precision.
 */
package com.calvidor.lib.utils.cache.server.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvidor.lib.utils.cache.ICacheEditServer;

/**
 * 基于SharedPreferences实现
 */
public class DatastoreHelper implements ICacheEditServer {

    private SharedPreferences sp;
    /**
     * A single editor is reused for all writes. Each write commits straight away, so changes never
     * build up between calls.
     */
    SharedPreferences.Editor editor;

    public DatastoreHelper(Context context){
        sp = context.getSharedPreferences("mvvm_cache_sp", Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS);
        editor = sp.edit();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    @Override
    public boolean getBool(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        // Matches putCache(double), which stores a float. A stored 0.1 therefore comes back as
        // 0.10000000149011612.
        return sp.getFloat(key, (float) defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    @Override
    public void remove(String... key) {
        for (String value : key){
            editor.remove(value);
        }
        // One commit covers every key removed in this call.
        editor.commit();
    }

    @Override
    public boolean putCache(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
        // Always reports true; the boolean returned by commit is not passed on.
        return true;
    }

    @Override
    public boolean putCache(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
        return true;
    }

    @Override
    public boolean putCache(String key, String value) {
        editor.putString(key, value);
        editor.commit();
        return true;
    }

    @Override
    public boolean putCache(String key, double value) {
        // Narrowed to float, because SharedPreferences has no double type.
        editor.putFloat(key, (float) value);
        editor.commit();
        return true;
    }

    @Override
    public boolean putCache(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
        return true;
    }

    @Override
    public boolean putCache(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
        return true;
    }
}
