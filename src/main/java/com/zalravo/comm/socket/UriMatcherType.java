package com.zalravo.comm.socket;

import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.lib_zstatistics.sdk.utils.device.CloseableUtils;

import java.util.Collections;
import java.util.List;

public enum UriMatcherType {
    // 接单
    TinOrderAdd(1, "tinInsert"),
    // 角标消息
    CornerMessageAdd(3, "cornerMessageAdd"),
    // 待办总数
    HandleCountAdd(5, "handleCountAdd"),
    // 刷新页面
    RefreshAdd(8, "refreshAdd"),
    // 清空登录后所以
    CLEARALL(7, "clearall"),
    // 站内信
    POPUP(10, "popup"),

    // 一次性协议
    ONETIME(11, "oneTime");

    /**
     * The provider picks its branch by comparing this code, so codes must stay distinct between
     * constants.
     */
    int code;
    String path;

    UriMatcherType(int c, String path) {
        this.code = c;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * getInsert and getQuery build the same URI. Observers registered through it therefore receive
     * the notifyChange that the provider sends after inserts and deletes on this path.
     */
    private Uri getInsert(Context context) {
        return Uri.parse(String.format("content://%s/%s", ZczyWebSocketContentProvider.getAuthority(context), path));
    }

    private Uri getQuery(Context context) {
        return Uri.parse(String.format("content://%s/%s", ZczyWebSocketContentProvider.getAuthority(context), path));
    }

    /**
     * 注册观察者
     */
    public void registerContentObserver(Context context, ContentObserver contentObserverListener) {
        // With notifyForDescendants set to false, only changes sent for exactly this path reach
        // the observer.
        context.getContentResolver().registerContentObserver(getInsert(context), false, contentObserverListener);
    }

    public void registerContentObserverByQuery(Context context, ContentObserver contentObserverListener) {
        Uri uri = getInsert(context);
        context.getContentResolver().registerContentObserver(uri, false, contentObserverListener);
        // Sends a change straight after registering, so the new observer gets an onChange and can
        // read the current cache without waiting for the next insert.
        context.getContentResolver().notifyChange(uri, null);

    }

    public void unregisterContentObserver(Context context, ContentObserver contentObserverListener) {
        // The context and path are not used here. The observer is removed from every URI it was
        // registered on.
        context.getContentResolver().unregisterContentObserver(contentObserverListener);
    }

    /**
     * 保存数据
     */
    public void save(Context context, String json) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ZczyWebSocketContentProvider.JSON, json);
        // The provider notifies observers of this URI from its success callback once the value is
        // stored. Readers should therefore react to that notification rather than query right
        // after calling save.
        context.getContentResolver().insert(getInsert(context), contentValues);
    }

    /**
     * 清空所以数据
     */
    public void clearAll(Context context) {
        // The provider ignores the selection. Only the POPUP and ONETIME paths clear data; on the
        // other paths this call only triggers a change notification.
        context.getContentResolver().delete(getQuery(context), "", null);
    }

    /**
     * 查询数据
     */
    public <T> T getData(Context context, Class<T> t) {
        // Reads the first row only. For TinOrderAdd, the provider's query removes the oldest
        // queued JSON, so each call consumes one entry and returns null once the queue is empty.
        // The other paths hold the whole cache as a JSON array, which getDataList parses.
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(getQuery(context),
                    new String[]{ZczyWebSocketContentProvider.JSON}, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                String jsonStr = cursor.getString(cursor.getColumnIndexOrThrow(ZczyWebSocketContentProvider.JSON));
                if (!TextUtils.isEmpty(jsonStr)) {
                    return JsonUtil.toJsonObject(jsonStr, t);
                }
            }
        } finally {
            // Runs even when the cursor is null or parsing throws, so the cursor is released on
            // every path.
            CloseableUtils.closeQuietly(cursor);
        }
        return null;
    }


    /**
     * 查询所有数据
     */
    public <T> List<T> getDataList(Context context, Class<T> t) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(getQuery(context),
                    new String[]{ZczyWebSocketContentProvider.JSON}, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                String jsonStr = cursor.getString(cursor.getColumnIndexOrThrow(ZczyWebSocketContentProvider.JSON));
                if (!TextUtils.isEmpty(jsonStr)) {
                    return JsonUtil.toJsonArray(jsonStr, t);
                }
            }
        } finally {
            CloseableUtils.closeQuietly(cursor);
        }
        // Returned when there is no cursor, no row or an empty JSON string. The list is immutable,
        // so callers must copy it before adding items.
        return Collections.emptyList();
    }
}
