/*
 * Sends every message, formatted as "tag=>msg", to the ZVersionManager singleton's log first. Only
 * when debugModel is true does it also write to Android Log under one fixed tag and return that
 * call's result; otherwise it returns 0.
 */
package com.zalravo.version.sdk.utils;

import android.util.Log;

import com.zalravo.version.sdk.ZVersionManager;

public class ZLog {
    /**
     * A static switch shared by every caller. Its default of false keeps output off Android Log.
     */
    public static boolean debugModel = false;

    public static int i(String tag, String msg) {
        ZVersionManager.getInstance().log(tag + "=>" + msg);
        return debugModel ? Log.i("VersionSDK_Log", tag + "=>" + msg) : 0;
    }

    public static int e(String tag, String msg) {
        ZVersionManager.getInstance().log(tag + "=>" + msg);
        return debugModel ? Log.e("VersionSDK_Log", tag + "=>" + msg) : 0;
    }

    public static int e(String tag, String msg, Throwable tr) {
        ZVersionManager.getInstance().log(tag + "=>" + msg);
        return debugModel ? Log.e("VersionSDK_Log", tag + "=>" + msg, tr) : 0;
    }

    public static int d(String tag, String msg) {
        ZVersionManager.getInstance().log(tag + "=>" + msg);
        return debugModel ? Log.d("VersionSDK_Log", tag + "=>" + msg) : 0;
    }

}
