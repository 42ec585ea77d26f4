/*
 * Content provider that runs the commands sent by ContentProviderHelper through insert, routing
 * each by its type code. Single events go into a synchronized in-memory buffer. The buffer is
 * saved to SQLite once it holds more than ten entries, or when a type "3" arrives, and every
 * successful save triggers an upload. An upload reads and deletes all stored rows, then sends them
 * in a PostDataEvent. Batches of type "4" are written straight to the database without triggering
 * an upload. The query, update, delete and getType methods do nothing.
 */
package com.zalravo.lib_zstatistics.sdk.center.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.center.event.PostDataEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;

public class ZSDKContentProvider extends ContentProvider {

    private final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private DBAdapter mAdapter;
    /**
     * add always returns true. For example, the eleventh add calls clear(), which saves all eleven
     * entries in one transaction and uploads on success.
     */
    private LinkedList<String> mCache = new LinkedList<String>() {
        @Override
        public synchronized boolean add(String o) {
            boolean out = super.add(o);
            if (out) {
                if (size() > 10) {
                    clear();
                }
            }
            return true;
        }

        @Override
        public synchronized void clear() {
            if (size() > 0) {
                // The buffer saves itself, since it is the list. super.clear() below runs whether
                // or not the save succeeded, and an upload is attempted only after a successful
                // save.
                boolean save = mAdapter.saveEvent(this);
                if (save) {
                    post();
                }
            }
            super.clear();
        }
    };

    @Override
    public boolean onCreate() {
        final String authority = ContentProviderHelper.getAuthority(getContext());
        // Only this URI maps to code 1; any other URI is ignored and returned unchanged.
        mUriMatcher.addURI(authority, "event", 1);
        mAdapter = new DBAdapter(getContext());
        return false;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = mUriMatcher.match(uri);
        if (code == 1) {
            // Switching on a String throws NullPointerException when "type" is missing, and
            // unknown codes fall through doing nothing.
            switch (values.getAsString("type")) {
                case "1":
                    String json = values.getAsString("json");
                    if (!TextUtils.isEmpty(json)) {
                        LogUtil.d("SDKCenter", "SDKCenter", " 任务入队 json:", json);
                        mCache.add(json);
                    }
                    break;
                case "2":
                    String id = values.getAsString("lastId");
                    if (!TextUtils.isEmpty(id)) {
                        LogUtil.d("SDKCenter", "SDKCenter", "接到删除数据任务" + id);
                        mAdapter.cleanupEvents(id);
                    }
                case "3":
                    // When the buffer has entries, clearing it saves them and then uploads. When
                    // it is empty, the upload is started directly from the rows already stored.
                    if (mCache.size() > 0) {
                        mCache.clear();
                    } else {
                        //拉取缓存数据
                        post();
                    }
                    break;
                case "4":
                    json = values.getAsString("json");
                    if (!TextUtils.isEmpty(json)) {
                        LogUtil.d("SDKCenter", "SDKCenter", " 任务入队 json:", json);
                        try {
                            // If parsing fails, the whole batch is skipped silently. The result of
                            // saveEvent is not checked, and no upload starts here.
                            JSONArray jsonArray = new JSONArray(json);
                            List<String> list = new ArrayList<>(jsonArray.length());
                            for (int i = 0; i < jsonArray.length(); i++){
                                list.add(jsonArray.get(i).toString());
                            }
                            mAdapter.saveEvent(list);
                        }catch(Exception ignored){

                        }
                    }
                    break;
            }
        }
        return uri;
    }

    private void post(){
        // The rows are deleted from the database as they are read, so from this point the events
        // exist only in the PostDataEvent.
        Pair<String, List<String>> pair = mAdapter.getEventsAndClear();
        if (pair.second == null || pair.second.isEmpty())
            return;

        new PostDataEvent(pair.first, pair.second) {
            @Override
            public void afterTask(SDKCenter scription) throws Exception {
                // Overrides afterTask only to call the superclass version, which leaves its
                // behavior unchanged.
                super.afterTask(scription);
            }
        }.send();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

}
