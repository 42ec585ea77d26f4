/*
 * Static helpers for tracking views. getSimpleClassName caches class simple names, and getIdName
 * caches resource entry names for view ids. getIdName also blacklists ids whose lookup failed.
 * layoutView tells whether a ViewGroup is one of a fixed set of standard containers. The caches
 * are static and shared by all callers, and writes to them happen under a lock on Util.class.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

import android.text.TextUtils;
import android.util.LruCache;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashSet;
import java.util.Set;

public class Util {
    /**
     * Holds up to 100 classes and evicts the least recently used entry when full.
     */
    private static LruCache<Class, String> sClassNameCache = new LruCache<>(100);
    /**
     * Maps a view id to its entry name and is created lazily on the first getIdName call.
     */
    private static SparseArray<String> mIdMap;
    /**
     * 无法识别的Id集合，可以清除
     */
    private static Set<Integer> mBlackListId;

    /**
     * 获取类的名称（带cache，不必每次都反射）
     *
     * @param klass 类
     * @return 类名
     */
    public static String getSimpleClassName(Class klass) {
        // The read happens outside the lock; only the put below is synchronized.
        String className = sClassNameCache.get(klass);
        if (!TextUtils.isEmpty(className)) {
            return className;
        }
        className = klass.getSimpleName();
        // Anonymous classes have an empty simple name, so "Anonymous" is stored instead, and later
        // calls for that class then hit the cache.
        if (TextUtils.isEmpty(className)) {
            className = "Anonymous";
        }
        synchronized (Util.class) {
            sClassNameCache.put(klass, className);
        }
        return className;
    }

    public static String getIdName(View view) {
        if (mIdMap == null) {
            mIdMap = new SparseArray<>();
        }

        if (mBlackListId == null) {
            mBlackListId = new HashSet<>();
        }

        int id = view.getId();
        // A blacklisted id returns null at once, without retrying the lookup. For example,
        // View.NO_ID (-1) has no entry name, so its first lookup throws, and every later view
        // without an id gets null from here.
        if (mBlackListId.contains(id)) {
            return null;
        }

        String idName = mIdMap.get(id);
        if (idName == null) {
            synchronized (Util.class) {
                try {
                    // Throws when the id has no resource entry, which sends it to the blacklist.
                    idName = view.getResources().getResourceEntryName(id);
                    mIdMap.put(id, idName);
                } catch (Exception e) {
                    mBlackListId.add(id);
                    LogUtil.d("Util","获取ID异常:",
                            view.getContext().getClass().getSimpleName(),
                            view.getClass().getSimpleName());
                    return null;
                }
            }
        }

        return idName;
    }

    /**
     * 判断是否是系统布局文件
     *
     * @param tag ViewGroup
     */
    public static boolean layoutView(ViewGroup tag) {
        // Uses instanceof, so subclasses also match; for example, a custom view extending
        // LinearLayout returns true.
        if ((tag instanceof ActionBarOverlayLayout)
                || (tag instanceof LinearLayout)
                || (tag instanceof FrameLayout)
                || (tag instanceof RelativeLayout)
                || (tag instanceof GridLayout)
                || (tag instanceof TableLayout)
                || (tag instanceof ScrollView)
                || (tag instanceof HorizontalScrollView)
                || (tag instanceof ConstraintLayout)
                || (tag instanceof SwipeRefreshLayout)) {
            return true;
        }
        return false;
    }
}
