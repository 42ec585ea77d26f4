/*
 * Stores typed values and JSON-serialized objects by string key, forwarding every primitive read,
 * write and removal to one ICacheEditServer chosen in the constructor. Objects go through a
 * lenient Gson that registers NullStringToEmptyAdapterFactory: putObject writes the JSON through
 * the String overload and getObject parses it back from getString. putCacheOld and getValueOld
 * pick the typed method from the runtime type of the value or from the requested class. Every
 * method first calls out, which has an empty body, so the log strings are built but never emitted.
 */
package com.calvidor.lib.utils.cache.server;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvidor.lib.http.service.gson.NullStringToEmptyAdapterFactory;
import com.calvidor.lib.utils.cache.ICacheEditServer;
import com.calvidor.lib.utils.cache.ICacheServer;
import com.calvidor.lib.utils.cache.server.impl.DatastoreHelper;
import com.calvidor.lib.utils.cache.server.impl.MMKVHelper;

/**
 * 基于MMKV或SharedPreferences的缓存实现
 */
public class CacheSaverImpl implements ICacheServer, ICacheEditServer {
    /**
     * Backend that all typed reads, writes and removals are forwarded to; it is assigned once in
     * the constructor and never replaced.
     */
    private final ICacheEditServer editServer;
    /**上下文引用，注意不要使用MVP的mView作为context（妄想操作mView保存cache）*/
    private Context mContext;
    /**
     * Used only by putObject and getObject, so an object written by one is read back with the same
     * adapters by the other.
     */
    private final Gson mGson;

    public CacheSaverImpl(Context context,boolean isNewMMKV) {
        this.mContext = context;
        this.mGson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                .create();
        // The flag only picks the backend: true gives the SharedPreferences-based DatastoreHelper,
        // false gives MMKVHelper.
        if (isNewMMKV) {
            this.editServer = new DatastoreHelper(context);
        } else {
            this.editServer = new MMKVHelper(context);
        }
    }

    @Override
    public ICacheEditServer getCacheEditServer() {
        // Returns this instance rather than editServer, so callers of the edit interface still go
        // through the logging and the object-to-JSON handling here.
        return this;
    }

    @Override
    public <T> boolean putCacheOld(String key, T value) {
        // A null key or null value writes nothing and reports false.
        if (key == null
                || value == null) {
            out("CACHE", "putCacheOld key=" + key + ",value=" + value);
            return false;
        }
        // Boxed primitives are unboxed to the matching overload, e.g. an Integer 5 reaches
        // putCache(key, 5) with an int. Any other type, such as a List, goes to putObject and is
        // stored as a JSON string.
        if (value instanceof Integer) {
            return putCache(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            return putCache(key, ((Long) value).longValue());
        } else if (value instanceof Float) {
            return putCache(key, ((Float) value).floatValue());
        } else if (value instanceof Boolean) {
            return putCache(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Double) {
            return putCache(key, ((Double) value).doubleValue());
        } else if (value instanceof String) {
            return putCache(key, value.toString());
        } else {
            return putObject(key, value);
        }
    }

    @Override
    public <T> Object getValueOld(String key, Class clazz, T defaultValue) {
        // An empty key or a null class returns null, not the default value.
        if (TextUtils.isEmpty(key)
                || clazz == null) {
            out("CACHE", "getValueOld key=" + key + ",Class=" + clazz);
            return null;
        }

        // isAssignableFrom against a final wrapper class matches only that wrapper, so a primitive
        // class such as int.class fails every check and ends in getObject.
        if (Integer.class.isAssignableFrom(clazz)) {
            // Integer and Boolean defaults are cast, so a default of another type throws
            // ClassCastException. Long, Float and Double defaults are parsed from toString, so an
            // Integer 3 passed for Long.class becomes 3L.
            return getInt(key, defaultValue != null ? ((Integer) defaultValue).intValue() : 0);
        }
        if (Long.class.isAssignableFrom(clazz)) {
            return getLong(key, defaultValue != null ? Long.parseLong(defaultValue.toString()) : 0);
        }
        if (Float.class.isAssignableFrom(clazz)) {
            return getFloat(key, defaultValue != null ? Float.parseFloat(defaultValue.toString()) : 0F);
        }
        if (Boolean.class.isAssignableFrom(clazz)) {
            return getBool(key, defaultValue != null ? ((Boolean) defaultValue).booleanValue() : false);
        }
        if (Double.class.isAssignableFrom(clazz)) {
            return getDouble(key, defaultValue != null ? Double.parseDouble(defaultValue.toString()) : 0);
        }
        if (String.class.isAssignableFrom(clazz)) {
            // A null default is passed through as null, so a missing key yields null.
            return getString(key, defaultValue != null ? defaultValue.toString() : null);
        }
        return getObject(key, clazz, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        out("CACHE", "CacheSaverImpl getLong() key=" + key + ",defaultValue=" + defaultValue);
        return editServer.getLong(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        out("CACHE", "CacheSaverImpl getInt() key=" + key + ",defaultValue=" + defaultValue);
        return editServer.getInt(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        out("CACHE", "CacheSaverImpl getFloat() key=" + key + ",defaultValue=" + defaultValue);
        return editServer.getFloat(key, defaultValue);
    }

    @Override
    public boolean getBool(String key, boolean defaultValue) {
        out("CACHE", "CacheSaverImpl getBool() key=" + key + ",defaultValue=" + defaultValue);
        return editServer.getBool(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        out("CACHE", "CacheSaverImpl getString() key=" + key + ",defaultValue=" + defaultValue);
        return editServer.getString(key, defaultValue);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        out("CACHE", "CacheSaverImpl getDouble() key=" + key + ",defaultValue=" + defaultValue);
        return editServer.getDouble(key, defaultValue);
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz, T defaultValue) {
        out("CACHE", "CacheSaverImpl getObject() key=" + key + ",defaultValue=" + defaultValue);
        // The empty default makes a missing key and an empty stored string behave alike: both
        // return defaultValue without calling Gson. Any other stored text is parsed, and Gson
        // throws if it is not valid JSON for clazz.
        String json = getString(key, "");
        return TextUtils.isEmpty(json) ? defaultValue : mGson.fromJson(json, clazz);
    }

    @Override
    public void remove(String... key) {
        out("CACHE", "CacheSaverImpl remove() keys=" + key.toString());
        // All keys are passed in a single call, and each backend removes them as one batch.
        editServer.remove(key);
    }

    @Override
    public boolean putCache(String key, int value) {
        out("CACHE", "CacheSaverImpl putCache() key=" + key + ",value=" + value);
        return editServer.putCache(key, value);
    }

    @Override
    public boolean putCache(String key, long value) {
        out("CACHE", "CacheSaverImpl putCache() key=" + key + ",value=" + value);
        return editServer.putCache(key, value);
    }

    @Override
    public boolean putCache(String key, String value) {
        out("CACHE", "CacheSaverImpl putCache() key=" + key + ",value=" + value);
        return editServer.putCache(key, value);
    }

    @Override
    public boolean putCache(String key, double value) {
        out("CACHE", "CacheSaverImpl putCache() key=" + key + ",value=" + value);
        return editServer.putCache(key, value);
    }

    @Override
    public boolean putCache(String key, float value) {
        out("CACHE", "CacheSaverImpl putCache() key=" + key + ",value=" + value);
        return editServer.putCache(key, value);
    }

    @Override
    public boolean putCache(String key, boolean value) {
        out("CACHE", "CacheSaverImpl putCache() key=" + key + ",value=" + value);
        return editServer.putCache(key, value);
    }

    @Override
    public <T> boolean putObject(String key, T value) {
        out("CACHE", "CacheSaverImpl putObject() key=" + key + ",value=" + value);
        // A String passed here is stored as JSON text, so "abc" is saved as "\"abc\"", which
        // getString returns with the quotes and getObject returns without them.
        return putCache(key, mGson.toJson(value));
    }

    /**
     * Logging hook with an empty body; every out call in this class does nothing.
     */
    private void out(String TAG, String msg) {
    }
}
