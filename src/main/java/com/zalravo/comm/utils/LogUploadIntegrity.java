/*
 * Installs a process-wide default uncaught-exception handler, once. It logs the crash to ZLog,
 * flushes it, and then passes the crash on to the handler that was there before.
 */
package com.zalravo.comm.utils;

import android.app.Application;

import com.zalravo.zlog.ZLog;

/**
 * Keeps the log files complete for upload: an uncaught exception is written to ZLog and the
 * buffered log is flushed to disk before the app goes down.
 */
public class LogUploadIntegrity {

    private static volatile boolean installed;

    public static synchronized void install(Application app) {
        // The lock and the flag together make sure repeated calls never wrap the handler twice.
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            try {
                ZLog.e("crash", "uncaught in " + thread.getName(), e);
                ZLog.flushSync();
            } catch (Throwable ignore) {
            }
            // Logging failures are swallowed above, so the previous handler, which normally ends
            // the process, always runs.
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}
