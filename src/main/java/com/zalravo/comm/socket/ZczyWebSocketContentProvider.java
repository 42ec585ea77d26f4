/*
 * Keeps websocket data in memory inside the provider's process and serves it to any caller through
 * ContentResolver calls. insert parses JSON under a lock, updates one cache per UriMatcherType
 * path, and then notifies observers of that URI. query returns a one-row cursor of JSON: for
 * TinOrderAdd it pops the oldest queued string, and for the other paths it serializes the whole
 * keyed cache. delete clears the popup or one-time cache. The caches are instance fields and
 * nothing is written to storage, so they start empty whenever the provider is created.
 */
package com.zalravo.comm.socket;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.utils.json.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 用于websocket多进程的通信
 */
public class ZczyWebSocketContentProvider extends ContentProvider {

    public static final String JSON = "json";

    private final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * A FIFO queue of raw order JSON strings: insert appends at the tail, and query removes from
     * the head.
     */
    private final LinkedList<String> mTinCache = new LinkedList<>();
    /**
     * Each keyed cache maps the hashCode of a task type to its latest TaskItem, so a newer item of
     * the same type replaces the older one.
     */
    private final SparseArray<TaskItem> mCornerMessageCache = new SparseArray<>();
    private final SparseArray<TaskItem> mHandleCountCache = new SparseArray<>();
    private final SparseArray<TaskItem> mRefreshCache = new SparseArray<>();
    private final SparseArray<TaskItem> mPopup = new SparseArray<>();
    private final SparseArray<TaskItem> mOnetime = new SparseArray<>();
    /**
     * This one lock is shared by insert and query, so a query never sees a cache in the middle of
     * a batch update.
     */
    private Lock mLock = new ReentrantLock();

    @Override
    public boolean onCreate() {
        // Every enum constant is registered under this package's authority. Adding a constant
        // therefore makes its path matchable here without further code.
        final String authority = getAuthority(getContext());
        for (UriMatcherType matcherType : UriMatcherType.values()) {
            mUriMatcher.addURI(authority, matcherType.path, matcherType.code);
        }
        return false;
    }


    @Override
    public Uri insert(final Uri uri, final ContentValues values) {

        // The parsing runs inside the Observable handed to RetrofitManager.executeSigin, and
        // observers are notified only from onSuccess. The method itself returns the URI it was
        // given, not a row URI.
        RetrofitManager.executeSigin(Observable.just(values).map(new Function<ContentValues, Boolean>() {
            @Override
            public Boolean apply(ContentValues contentValues) throws Exception {

                // The lock covers writes and query. delete clears the caches without
                // taking it.
                mLock.lock();
                try {
                    ZczyWebsocket.log("存储===数据===线程="+Thread.currentThread().getName());
                    // A path that is not registered yields UriMatcher.NO_MATCH (-1), which matches
                    // no branch below, so the data is ignored.
                    final int code = mUriMatcher.match(uri);
                    String json = contentValues.getAsString(JSON);
                    ZczyWebsocket.log("存储===数据===insert=" + json);
                    // Every branch needs a non-empty json value, including CLEARALL, which never
                    // reads its content.
                    if (!TextUtils.isEmpty(json)) {
                        if (code == UriMatcherType.TinOrderAdd.code) {
                            mTinCache.add(json);
                        } else if (code == UriMatcherType.CornerMessageAdd.code) {
                            // The show flag decides whether an item is kept. For example, a batch
                            // of {A, show true} and {B, show false} stores or replaces A and
                            // removes B.
                            MessageTask messageTask = JsonUtil.toJsonObject(json, MessageTask.class);
                            for (TaskItem taskItem : messageTask.getMsgData()) {
                                final int mapKey = taskItem.getTaskType().hashCode();
                                if (taskItem.getTaskShow()) {
                                    mCornerMessageCache.put(mapKey, taskItem);
                                } else {
                                    mCornerMessageCache.remove(mapKey);
                                }
                            }
                        } else if (code == UriMatcherType.HandleCountAdd.code) {
                            MessageTask messageTask = JsonUtil.toJsonObject(json, MessageTask.class);
                            for (TaskItem taskItem : messageTask.getMsgData()) {
                                final int mapKey = taskItem.getTaskType().hashCode();
                                // Only a positive count keeps an entry. A count of 3 stores the
                                // item, while 0 or a negative count removes that type.
                                if (taskItem.getTaskCount() > 0) {
                                    mHandleCountCache.put(mapKey, taskItem);
                                } else {
                                    mHandleCountCache.remove(mapKey);
                                }
                            }
                        } else if (code == UriMatcherType.RefreshAdd.code) {
                            MessageTask messageTask = JsonUtil.toJsonObject(json, MessageTask.class);
                            for (TaskItem taskItem : messageTask.getMsgData()) {
                                final int mapKey = taskItem.getTaskType().hashCode();
                                if (taskItem.getTaskCount() > 0) {
                                    mRefreshCache.put(mapKey, taskItem);
                                } else {
                                    mRefreshCache.remove(mapKey);
                                }
                            }
                        } else if (code == UriMatcherType.CLEARALL.code) {
                            // Empties all six caches at once, including the queued order strings.
                            mTinCache.clear();
                            mCornerMessageCache.clear();
                            mHandleCountCache.clear();
                            mRefreshCache.clear();
                            mPopup.clear();
                            mOnetime.clear();

                        } else if (code == UriMatcherType.POPUP.code) {
                            MessageTask messageTask = JsonUtil.toJsonObject(json, MessageTask.class);
                            for (TaskItem taskItem : messageTask.getMsgData()) {
                                final int mapKey = taskItem.getTaskType().hashCode();
                                if (taskItem.getTaskShow()) {
                                    mPopup.put(mapKey, taskItem);
                                } else {
                                    mPopup.remove(mapKey);
                                }
                            }
                        } else if (code == UriMatcherType.ONETIME.code) {
                            MessageTask messageTask = JsonUtil.toJsonObject(json, MessageTask.class);
                            for (TaskItem taskItem : messageTask.getMsgData()) {
                                final int mapKey = taskItem.getTaskType().hashCode();
                                if (taskItem.getTaskShow()) {
                                    mOnetime.put(mapKey, taskItem);
                                } else {
                                    mOnetime.remove(mapKey);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                } finally {
                    mLock.unlock();
                }
                return true;
            }
        }), new EmptyResult<Boolean>() {

            @Override
            public void onSuccess(Boolean aBoolean) throws Exception {
                // The notification goes to the same URI the caller inserted on, which is the one
                // UriMatcherType registers observers for.
                ZczyWebSocketContentProvider.this.getContext().getContentResolver().notifyChange(uri, null);
            }
        });
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // projection becomes the cursor's column list, and each row holds a single value. Callers
        // pass exactly {JSON} to match.
        final int code = mUriMatcher.match(uri);
        mLock.lock();
        try {
        if (code == UriMatcherType.TinOrderAdd.code) {
            // Reading is destructive. With a queue of [a, b], this returns a and leaves [b]; with
            // an empty queue, the method falls through to return null.
            String json = mTinCache.pollFirst();
            if (!TextUtils.isEmpty(json)) {
                ZczyWebsocket.log("查询===听单数据===query=" + json);
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new String[]{json});
                return cursor;
            }
        } else if (code == UriMatcherType.CornerMessageAdd.code) {
            // A row is returned even when the cache is empty, so readers get an empty array rather
            // than no cursor.
            String json = JsonUtil.toJson(toList(mCornerMessageCache));
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new String[]{json});
            return cursor;
        } else if (code == UriMatcherType.HandleCountAdd.code) {
            String json = JsonUtil.toJson(toList(mHandleCountCache));
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new String[]{json});
            return cursor;
        } else if (code == UriMatcherType.RefreshAdd.code) {
            String json = JsonUtil.toJson(toList(mRefreshCache));
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new String[]{json});
            return cursor;
        } else if (code == UriMatcherType.POPUP.code) {
            String json = JsonUtil.toJson(toList(mPopup));
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new String[]{json});
            return cursor;
        }else if (code == UriMatcherType.ONETIME.code) {
            String json = JsonUtil.toJson(toList(mOnetime));
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new String[]{json});
            return cursor;
        }
        // Reached for CLEARALL, for unmatched URIs and for an empty order queue.
        return null;
        } finally {
            mLock.unlock();
        }
    }

    /**
     * SparseArray.valueAt walks keys in ascending order. The list is therefore ordered by
     * task-type hashCode, not by arrival.
     */
    private <E> List<E> toList(SparseArray<E> sparseArray) {
        List<E> objects = new ArrayList<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            E e = sparseArray.valueAt(i);
            objects.add(e);
        }
        return objects;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns 0 in every case and notifies observers of the given URI even when nothing was
        // cleared.
        int code = mUriMatcher.match(uri);
        if (code == UriMatcherType.POPUP.code) {
            mPopup.clear();
        }else if (code == UriMatcherType.ONETIME.code) {
            mOnetime.clear();
        }
        this.getContext().getContentResolver().notifyChange(uri, null);
        return 0;
    }

    /**
     * The authority is built from the package name, and UriMatcherType builds its URIs with this
     * same method, so both sides always agree.
     */
    public static final String getAuthority(Context context) {
        return context.getPackageName() + ".source.ZczyWebSocketContentProvider";
    }

    @Override
    public String getType(Uri uri) {
        // No MIME types are reported for any URI.
        return null;
    }


    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates are not applied and always report zero rows.
        return 0;
    }


}
