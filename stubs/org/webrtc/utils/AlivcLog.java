// Stand-in for org.webrtc.utils.AlivcLog (AliRTC SDK native log, not served). The native logger and its upload
// service are not rebuilt: lines go to logcat at or above the set level; there is no upload.
package org.webrtc.utils;

import android.content.Context;
import android.util.Log;

public class AlivcLog {
    private static int logLevel = Log.DEBUG;

    /**
     * Always returns 0 and keeps no path in this stub, so no log file is written.
     */
    public static int setLogDirPath(String path) {
        return 0;
    }

    public static void uploadLog() {
    }

    public static void changeLogLevel(int level) {
        logLevel = level;
    }

    public static void setAppContext(Context context) {
    }

    public static void enableUpload(boolean enable) {
    }

    public static void setUploadAppID(String appId) {
    }

    public static void d(String tag, String msg) {
        if (logLevel <= Log.DEBUG) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (logLevel <= Log.INFO) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (logLevel <= Log.WARN) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (logLevel <= Log.ERROR) Log.e(tag, msg);
    }
}
