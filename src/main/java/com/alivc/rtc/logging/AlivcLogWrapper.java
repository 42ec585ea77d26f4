/*
 * Wraps the native AlivcLog so that logging calls can be made before the native library is loaded.
 * Each synchronized method checks NativeLibraryLoader.loaded and delegates to AlivcLog once it is
 * true. Before that, the four log methods write to Android Log and append the message to
 * pendingLogs. setLogDirPath and enableUpload keep their value in a static field for
 * NativeLibraryLoader to replay after loading. The other setters only log that they are waiting,
 * and their input is lost.
 */
package com.alivc.rtc.logging;

import android.content.Context;
import android.util.Log;

import com.alivc.rtc.loader.NativeLibraryLoader;

import org.webrtc.utils.AlivcLog;

public class AlivcLogWrapper {
    private static final String LOG_TAG = "AlivcLog";

    /**
     * Held here only while the library is unloaded; replayed by NativeLibraryLoader.initLogging if
     * it is not empty.
     */
    public static String logDirPath = "";
    public static int logLevel = 3;
    public static boolean uploadEnabled = true;
    /**
     * Holds only message text, each followed by a newline; tags are dropped. logInfo("A","x") then
     * logWarn("B","y") gives "x\ny\n".
     */
    public static StringBuffer pendingLogs = new StringBuffer();

    /**
     * Before loading, the path is stored and 0 is returned; after loading, the native result is
     * returned and the field is no longer updated.
     */
    public static synchronized int setLogDirPath(String path) {
        if (!NativeLibraryLoader.loaded) {
            logDirPath = path;
            Log.i(LOG_TAG, "setLogDirPath,waiting LoadLibrary");
            return 0;
        }
        return AlivcLog.setLogDirPath(path);
    }

    public static synchronized void uploadLog() {
        if (!NativeLibraryLoader.loaded) {
            Log.i(LOG_TAG, "uploadLog,waiting LoadLibrary");
            return;
        }
        AlivcLog.uploadLog();
    }

    /**
     * Before loading, the level is neither stored nor applied; the logLevel field keeps its
     * previous value.
     */
    public static synchronized void changeLogLevel(int logLevel) {
        if (!NativeLibraryLoader.loaded) {
            Log.i(LOG_TAG, "changeLogLevel,waiting LoadLibrary");
            return;
        }
        AlivcLog.changeLogLevel(logLevel);
    }

    public static synchronized void setAppContext(Context context) {
        if (!NativeLibraryLoader.loaded) {
            Log.i(LOG_TAG, "setAppContext,waiting LoadLibrary");
            return;
        }
        AlivcLog.setAppContext(context);
    }

    public static synchronized void logDebug(String tag, String msg) {
        if (!NativeLibraryLoader.loaded) {
            Log.d(tag, msg);
            pendingLogs.append(msg);
            pendingLogs.append("\n");
            return;
        }
        AlivcLog.d(tag, msg);
    }

    public static synchronized void enableUpload(boolean enableUpload) {
        // The flag is stored before the loaded check, so a value set before loading is reapplied
        // by initLogging.
        uploadEnabled = enableUpload;
        if (!NativeLibraryLoader.loaded) {
            Log.i(LOG_TAG, "uploadLog,waiting LoadLibrary");
            return;
        }
        AlivcLog.enableUpload(enableUpload);
    }

    /**
     * An app id set before loading is dropped, not replayed.
     */
    public static synchronized void setUploadAppId(String appId) {
        if (!NativeLibraryLoader.loaded) {
            Log.i(LOG_TAG, "setUploadAppID,waiting LoadLibrary");
            return;
        }
        AlivcLog.setUploadAppID(appId);
    }

    public static synchronized void logError(String tag, String msg) {
        if (!NativeLibraryLoader.loaded) {
            android.util.Log.e(tag, msg);
            pendingLogs.append(msg);
            pendingLogs.append("\n");
            return;
        }
        AlivcLog.e(tag, msg);
    }

    public static synchronized void logInfo(String tag, String msg) {
        if (!NativeLibraryLoader.loaded) {
            android.util.Log.i(tag, msg);
            pendingLogs.append(msg);
            pendingLogs.append("\n");
            return;
        }
        AlivcLog.i(tag, msg);
    }

    public static synchronized void logWarn(String tag, String msg) {
        if (!NativeLibraryLoader.loaded) {
            android.util.Log.w(tag, msg);
            pendingLogs.append(msg);
            pendingLogs.append("\n");
            return;
        }
        AlivcLog.w(tag, msg);
    }
}
