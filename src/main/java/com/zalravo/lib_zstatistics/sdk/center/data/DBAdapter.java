/*
 * SQLite store for queued event JSON, kept in an "events" table with an autoincrement _id.
 * saveEvent writes a batch in one transaction. getEvents reads every row and returns the id of the
 * last row visited with all data strings, which cleanupEvents can later delete by id.
 * getEventsAndClear does the read and the delete in one call. Any schema version upgrade drops the
 * table and recreates it.
 */
package com.zalravo.lib_zstatistics.sdk.center.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Pair;

import com.zalravo.lib_zstatistics.sdk.utils.device.CloseableUtils;

import java.util.LinkedList;
import java.util.List;

public class DBAdapter {

    private static final String SQL_CREATE_EVENTS = "CREATE TABLE " + Table.EVENT.getName() +
            " (_id INTEGER PRIMARY KEY AUTOINCREMENT," + "data text,createdAt text);";
    private static final String SQL_DELETE_EVENTS = "DROP TABLE IF EXISTS " + Table.EVENT.getName();

    private SQLiteDatabase mDBHelper;

    public DBAdapter(Context context) {
        // One writable database is opened here and shared by every method until close().
        mDBHelper = new DBHelper(context).getWritableDatabase();
    }


    public boolean saveEvent(List<String> events) {
        try {
            // The whole list goes in a single transaction. If any insert throws, nothing from the
            // batch is committed and the method returns false.
            mDBHelper.beginTransaction();
            for (String eventJson : events) {
                ContentValues values = new ContentValues();
                values.put("data", eventJson);
                values.put("createdAt", System.currentTimeMillis());
                this.mDBHelper.insert(Table.EVENT.getName(), null, values);
            }
            mDBHelper.setTransactionSuccessful();
        } catch (Exception ex) {
            return false;
        } finally {
            mDBHelper.endTransaction();
        }
        return true;
    }

    public void cleanupEvents(String last_id) {
        // Deleting by "<=" removes everything up to the id returned by an earlier read, while rows
        // inserted afterward get larger autoincrement ids and remain.
        mDBHelper.delete(Table.EVENT.getName(), "_id <= ?", new String[]{last_id});
    }

    public Pair<String, List<String>> getEvents() {
        Cursor cursor = mDBHelper.rawQuery(String.format("select _id,data,createdAt from %s", Table.EVENT.getName()), null);
        List<String> dataList = new LinkedList<>();
        // "0" means no rows were read. Because AUTOINCREMENT ids start at 1, "_id <= 0" would
        // delete nothing.
        String lastId = "0";
        try {
            while (cursor.moveToNext()) {
                // The id is taken from the final row the cursor visits. For example, rows 5, 6 and
                // 7 give lastId "7" together with all three data strings.
                if (cursor.isLast()) {
                    lastId = cursor.getString(cursor.getColumnIndex("_id"));
                }
                dataList.add(cursor.getString(cursor.getColumnIndex("data")));
            }
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return new Pair<>(lastId, dataList);
    }

    public Pair<String, List<String>> getEventsAndClear() {
        Cursor cursor = mDBHelper.rawQuery(String.format("select _id,data,createdAt from %s", Table.EVENT.getName()), null);
        List<String> dataList = new LinkedList<>();
        String lastId = "0";
        try {
            while (cursor.moveToNext()) {
                if (cursor.isLast()) {
                    lastId = cursor.getString(cursor.getColumnIndex("_id"));
                }
                dataList.add(cursor.getString(cursor.getColumnIndex("data")));
            }

            // The delete runs only when at least one row was read, using the same "<=" rule as
            // cleanupEvents.
            if (!TextUtils.equals("0", lastId))
                mDBHelper.delete(Table.EVENT.getName(), "_id <= ?", new String[]{lastId});


        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        return new Pair<>(lastId, dataList);
    }

    public void close() {
        mDBHelper.close();
    }

    /**
     * 数据表
     */
    enum Table {

        EVENT("events");

        private String mName;

        Table(String s) {
            mName = s;
        }

        public String getName() {
            return mName;
        }

    }


    private class DBHelper extends SQLiteOpenHelper {
        private static final String DB = "zczyio.db";

        public DBHelper(Context context) {
            // Raising this version number makes onUpgrade drop the table, which discards all
            // events still stored.
            super(context, DB, null, 2110);
            setWriteAheadLoggingEnabled(false);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            try {
                // Errors while creating the table are swallowed, so a failure here only shows up
                // later as failing inserts and queries.
                sqLiteDatabase.execSQL(SQL_CREATE_EVENTS);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
            if (i1 > i) {
                sqLiteDatabase.execSQL(SQL_DELETE_EVENTS);
                onCreate(sqLiteDatabase);
            }
        }
    }


}
