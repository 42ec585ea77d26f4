/*
 * Client side of the cross-process cache: implements ICacheEditServer by turning each get and
 * putCache into a ContentResolver call on the Uri from CacheType.getUri, answered by
 * CacheContentProvider. Getters send the type name, the key and the default as text through the
 * selection, projection and sortOrder slots, then read the first row's column named after the key.
 * Putters pack the type, the key and the value into ContentValues. If the cursor is null or has no
 * rows, the caller's default is returned unchanged, and any cursor that was returned is closed in
 * a finally block.
 */
package com.calvidor.lib.utils.cache.server.impl.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.calvidor.lib.utils.cache.ICacheEditServer;
import com.calvidor.lib.utils.device.CloseableUtils;

public class ContentProviderTransfer implements ICacheEditServer {

    private Context mContext;
    /**
     * Resolved once in the constructor and used by insert and remove; getCursor resolves the Uri
     * again on each query.
     */
    private Uri mUri;
    public ContentProviderTransfer(Context context) {
        mContext = context;
        mUri = CacheType.getUri(context);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        // The default is sent as text, so 42L becomes "42", which the provider parses back with
        // Long.valueOf.
        Cursor cursor = getCursor("long", key, defaultValue + "");
        try {
            if (cursor != null) {
                // The loop returns on its first pass, so at most one row is read; the provider
                // adds at most one row.
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow finds the column by the key because the provider names
                    // its only column after projection[0].
                    defaultValue = cursor.getLong(cursor.getColumnIndexOrThrow(key));
                    return defaultValue;
                }
            }
        } finally {
            // Runs on both return paths, including the early return inside the loop.
            CloseableUtils.closeQuietly(cursor);
        }
        return defaultValue;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Cursor cursor = getCursor("int", key, defaultValue + "");
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    defaultValue = cursor.getInt(cursor.getColumnIndexOrThrow(key));
                    return defaultValue;
                }
            }
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return defaultValue;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        Cursor cursor = getCursor("float", key, defaultValue + "");
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    defaultValue = cursor.getFloat(cursor.getColumnIndexOrThrow(key));
                    return defaultValue;
                }
            }
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return defaultValue;
    }

    @Override
    public boolean getBool(String key, boolean defaultValue) {
        // The default travels as "true" or "false", which the provider parses with
        // Boolean.valueOf.
        Cursor cursor = getCursor("boolean", key, defaultValue + "");
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The provider encodes booleans as 1 or 0, so only a stored 1 gives true.
                    defaultValue = cursor.getInt(cursor.getColumnIndexOrThrow(key)) == 1;
                    return defaultValue;
                }
            }
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return defaultValue;
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        Cursor cursor = getCursor("double", key, defaultValue + "");
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    defaultValue = cursor.getDouble(cursor.getColumnIndexOrThrow(key));
                    return defaultValue;
                }
            }
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return defaultValue;
    }

    @Override
    public String getString(String key, String defaultValue) {
        // The string default is passed through as-is, with no conversion to text.
        Cursor cursor = getCursor("string", key, defaultValue);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    defaultValue = cursor.getString(cursor.getColumnIndexOrThrow(key));
                    return defaultValue;
                }
            }
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return defaultValue;
    }

    @Override
    public boolean putCache(String key, int value) {
        // Holds three entries: the type tag, the key, and the value stored under a name equal to
        // the type tag, which is how the provider's insert finds the value.
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("type", "int");
        contentValues.put("key", key);
        contentValues.put("int", value);
        // The result is whatever the private insert returns.
        return insert(contentValues);
    }

    @Override
    public boolean putCache(String key, long value) {
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("type", "long");
        contentValues.put("key", key);
        contentValues.put("long", value);
        // Same layout as the int version, with "long" as both the type tag and the value's entry
        // name.
        return insert(contentValues);
    }

    @Override
    public boolean putCache(String key, String value) {
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("type", "string");
        contentValues.put("key", key);
        contentValues.put("string", value);
        return insert(contentValues);
    }

    @Override
    public boolean putCache(String key, double value) {
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("type", "double");
        contentValues.put("key", key);
        contentValues.put("double", value);
        return insert(contentValues);
    }

    @Override
    public boolean putCache(String key, float value) {
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("type", "float");
        contentValues.put("key", key);
        contentValues.put("float", value);
        return insert(contentValues);
    }

    @Override
    public boolean putCache(String key, boolean value) {
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("type", "boolean");
        contentValues.put("key", key);
        // The boolean is stored as a Boolean here; the provider reads it back with getAsBoolean.
        contentValues.put("boolean", value);
        return insert(contentValues);
    }

    @Override
    public void remove(String... keys) {
        // The keys travel as selectionArgs, and the provider passes them straight to remove;
        // selection stays null.
        mContext.getContentResolver().delete(mUri, null, keys);
    }

    private Cursor getCursor(String type, String key, String defaultValue) {
        // Query's slots are reused: projection carries the key, selection the type name and
        // sortOrder the default, while selectionArgs is unused.
        return mContext.getContentResolver().query(CacheType.getUri(mContext), new String[]{key}, type, null, defaultValue);
    }

    private boolean insert(ContentValues values) {
        // The Uri returned by the resolver is discarded, so the method returns true once this call
        // completes without throwing.
        mContext.getContentResolver().insert(mUri, values);
        return true;
    }
}
