/*
 * Wraps one process-wide Mars xlog appender. init loads the native libraries, routes xlog's Log to
 * an Xlog instance, and opens an appender that writes into FileUtils.getXlogDir using the prefix
 * from FileUtils.buildXlogPrefix; output is encrypted when ZLogConfig.xlogPubKey holds a non-blank
 * key. The initialized flag gates flush and close, so both do nothing before init or after close.
 * init and close are synchronized, and close resets the state so that a later init can reopen the
 * appender.
 */
package com.zalravo.zlog.xlog;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;
import com.zalravo.zlog.ZLogConfig;
import com.zalravo.zlog.utils.FileUtils;

import java.io.File;

public final class XlogEngine {

    /**
     * Volatile, so the unsynchronized flush and isInitialized methods see the latest value written
     * by init or close.
     */
    private static volatile boolean initialized;
    private static volatile String namePrefix;

    private XlogEngine() {
    }

    public static synchronized void init(Context context, String deviceId, boolean isDebug) {
        if (initialized) {
            return;
        }
        Context appContext = context.getApplicationContext();
        String logDir = FileUtils.getXlogDir(appContext).getAbsolutePath();
        String cacheDir = new File(appContext.getFilesDir(), "xlog_cache").getAbsolutePath();
        String prefix = FileUtils.buildXlogPrefix(appContext, deviceId);
        // Exposed through getNamePrefix so that callers can match the files this appender writes;
        // close clears it.
        namePrefix = prefix;
        // 1: debug, 2: info
        int logLevel = isDebug ? 1 : 2;

        new File(logDir).mkdirs();
        new File(cacheDir).mkdirs();

        // Both native libraries must be loaded before the first Xlog call below.
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");

        final Xlog logInstance = new Xlog();
        Log.setLogImp(logInstance);
        // Console output is turned off, so log lines go only to the appender files.
        Log.setConsoleLogOpen(false);

        // A null or whitespace-only key means the appender is opened without encryption;
        // isEncryptionEnabled applies the same test.
        String pubKey = ZLogConfig.xlogPubKey == null ? "" : ZLogConfig.xlogPubKey.trim();
        if (!TextUtils.isEmpty(pubKey)) {
            Xlog.open(false, logLevel, 0, cacheDir, logDir, prefix, pubKey);
        } else {
            Log.appenderOpen(logLevel, 0, cacheDir, logDir, prefix, 0);
        }
        logInstance.setMaxFileSize(0L, 0L);
        // 24 * 60 * 60 * 10 = 864000 seconds, which is ten days.
        logInstance.setMaxAliveTime(0L, 24 * 60 * 60 * 10L);
        // The flag is set last, so a failure above, such as a native library that fails to load,
        // leaves the engine uninitialized and init can be called again.
        initialized = true;
    }

    public static boolean isEncryptionEnabled() {
        return !TextUtils.isEmpty(ZLogConfig.xlogPubKey == null ? "" : ZLogConfig.xlogPubKey.trim());
    }

    public static void flush() {
        flush(false);
    }

    public static void flush(boolean isSync) {
        if (!initialized) {
            return;
        }
        // The sync variant waits for buffered data to be written; the async variant only triggers
        // the write.
        if (isSync) {
            Log.appenderFlushSync(true);
        } else {
            Log.appenderFlush();
        }
    }

    public static void flushSync() {
        flush(true);
    }

    public static synchronized void close() {
        if (!initialized) {
            return;
        }
        // Buffered data is flushed synchronously before the appender closes, so pending lines
        // reach the file.
        Log.appenderFlushSync(true);
        Log.appenderClose();
        initialized = false;
        namePrefix = null;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getNamePrefix() {
        return namePrefix;
    }
}
