/*
 * Exposes a key-value cache to other processes through Android's ContentProvider interface,
 * mapping query, insert and delete onto an ICacheEditServer backed by DatastoreHelper. Query
 * reuses its parameters: selection carries the type name, projection[0] the key and sortOrder the
 * default value as text. The answer comes back as a one-row cursor whose single column is named
 * after the key. Insert reads the type, the key and the typed value from ContentValues, and delete
 * treats selectionArgs as the keys to remove.
 */
package com.calvidor.lib.utils.cache.server.impl.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.calvidor.lib.utils.cache.ICacheEditServer;
import com.calvidor.lib.utils.cache.server.impl.DatastoreHelper;

public class CacheContentProvider extends ContentProvider {

    /**
     * Set in onCreate, which the platform runs before it routes query, insert or delete here, so
     * those methods can use it directly.
     */
    private ICacheEditServer mCacheEditServer;

    @Override
    public boolean onCreate() {
        mCacheEditServer = new DatastoreHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The columns come from projection, so the only column is named after the key and the
        // client can find it by that name; the capacity is 1 because each case adds at most one
        // row.
        MatrixCursor cursor = new MatrixCursor(projection, 1);
        switch (selection) {
            case "int":
                // sortOrder holds the caller's default as text and is parsed here, so a sortOrder
                // of "5" reaches getInt as the default 5.
                int i = mCacheEditServer.getInt(projection[0], Integer.valueOf(sortOrder));
                cursor.newRow().add(i);
                break;
            case "double":
                double v = mCacheEditServer.getDouble(projection[0], Double.valueOf(sortOrder));
                cursor.newRow().add(v);
                break;
            case "float":
                float v1 = mCacheEditServer.getFloat(projection[0], Float.valueOf(sortOrder));
                cursor.newRow().add(v1);
                break;
            case "long":
                long v2 = mCacheEditServer.getLong(projection[0], Long.valueOf(sortOrder));
                cursor.newRow().add(v2);
                break;
            case "string":
                String v3 = mCacheEditServer.getString(projection[0], sortOrder);
                cursor.newRow().add(v3);
                break;
            case "boolean":
                boolean flag = mCacheEditServer.getBool(projection[0], Boolean.valueOf(sortOrder));
                // Booleans go out as 1 or 0, which ContentProviderTransfer.getBool reads back with
                // getInt and compares to 1.
                cursor.newRow().add(flag ? 1 : 0);
                break;
        }
        // When selection matches none of the cases, no row is added and the cursor has its column
        // but is empty.
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The type tag also names the entry that holds the value, so type "long" makes the switch
        // read the "long" entry.
        String type = values.getAsString("type");
        String key = values.getAsString("key");
        switch (type) {
            case "int":
                mCacheEditServer.putCache(key, values.getAsInteger("int"));
                break;
            case "double":
                mCacheEditServer.putCache(key, values.getAsDouble("double"));
                break;
            case "float":
                mCacheEditServer.putCache(key, values.getAsFloat("float"));
                break;
            case "long":
                mCacheEditServer.putCache(key, values.getAsLong("long"));
                break;
            case "string":
                mCacheEditServer.putCache(key, values.getAsString("string"));
                break;
            case "boolean":
                mCacheEditServer.putCache(key, values.getAsBoolean("boolean"));
                break;
        }
        // Returns the incoming uri unchanged, not a uri for a new row.
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only selectionArgs is used, as the list of keys; selection is ignored.
        mCacheEditServer.remove(selectionArgs);
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
