/*
 * Loads the "all_in_one" native library once per process through AlivcNativeLoader and records
 * start and end times in LibraryLoadTimes. When the load succeeds it sets the static loaded flag,
 * which AlivcLogWrapper checks on each call. It then pushes the log settings and buffered lines
 * held by that wrapper into the native logger. loaded must be set before initLogging runs, because
 * each wrapper call returns early while the flag is false.
 */
package com.alivc.rtc.loader;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.common.AlivcNativeLoader;
import com.alivc.rtc.logging.AlivcLogWrapper;
import com.alivc.rtc.logging.TraceSection;

public class NativeLibraryLoader {

    private static final String TAG = "AbstractNativeLoader";

    /**
     * Read by AlivcLogWrapper to choose between native logging and buffering in Android Log plus
     * pendingLogs.
     */
    public static boolean loaded = false;

    private static final TraceSection logger = new TraceSection("AbstractNativeLoader");

    public static boolean loadLibraries(Context context, String extra) {
        // Both times start equal, so a repeat call after a successful load returns early with zero
        // elapsed time.
        LibraryLoadTimes.endTime = LibraryLoadTimes.startTime = System.currentTimeMillis();
        if (loaded) {
            return true;
        }

        loaded = loadLocalLibrary(context.getApplicationContext(), "all_in_one");
        if (loaded) {
            // initLogging runs only after the flag is true; called earlier, each wrapper call
            // would just buffer or drop its input.
            initLogging(context.getApplicationContext());
        }
        LibraryLoadTimes.endTime = System.currentTimeMillis();

        // The result is true whether or not the load succeeded, so the outcome is only visible
        // through loaded.
        return true;
    }

    private static boolean loadLocalLibrary(Context appContext, String libName) {
        return loadNativeLibrary(libName);
    }

    private static boolean loadNativeLibrary(String libName) {
        // The begin and end calls bracket the load; TraceSection's hooks have empty bodies.
        logger.begin("loadInternalLibrary");
        boolean isLoadSuccess = AlivcNativeLoader.loadLibrary(libName);
        logger.end();
        if (!isLoadSuccess) {
            Log.e(TAG, "[loadLocalLibrary]Load Internal System.loadLibrary failed. ");
        } else {
            Log.d(TAG, "[loadLocalLibrary]Load Internal System.loadLibrary success. ");
        }
        return isLoadSuccess;
    }

    // Applies the settings and flushes the log lines buffered before the library was loaded
    private static void initLogging(Context context) {
        logger.begin("loadSuccessSave");
        AlivcLogWrapper.setAppContext(context);
        // An empty stored path is not passed on to the native logger.
        if (!TextUtils.isEmpty(AlivcLogWrapper.logDirPath)) {
            AlivcLogWrapper.setLogDirPath(AlivcLogWrapper.logDirPath);
        }
        // changeLogLevel does not write logLevel, so this applies the field's own value, which is
        // 3 unless assigned directly.
        AlivcLogWrapper.changeLogLevel(AlivcLogWrapper.logLevel);
        AlivcLogWrapper.enableUpload(AlivcLogWrapper.uploadEnabled);
        // The buffered text is logged as one message, and the buffer is left as it is afterwards.
        AlivcLogWrapper.logInfo(TAG, AlivcLogWrapper.pendingLogs.toString());
        logger.end();
    }
}
