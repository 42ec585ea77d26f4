// Stand-in for Mars xlog (com.tencent.mars.xlog), which no registry here serves: the static log
// front end; lines go to the Xlog appender set with setLogImp (and to logcat while the console log
// is open).
package com.tencent.mars.xlog;

public class Log {

    private static Xlog logImp;
    private static boolean consoleLogOpen = true;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix, int cacheDays) {
        Xlog.openAppender(level, logDir, nameprefix);
    }

    public static void appenderFlush() {
        if (logImp != null) {
            logImp.flush();
        }
    }

    public static void appenderFlushSync(boolean isSync) {
        appenderFlush();
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.close();
        }
    }

    public static void v(String tag, String msg) {
        log(Xlog.LEVEL_VERBOSE, android.util.Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(Xlog.LEVEL_DEBUG, android.util.Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Xlog.LEVEL_INFO, android.util.Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Xlog.LEVEL_WARNING, android.util.Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Xlog.LEVEL_ERROR, android.util.Log.ERROR, tag, msg);
    }

    private static void log(int level, int priority, String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.println(priority, tag, String.valueOf(msg));
        }
        if (logImp != null) {
            logImp.write(level, tag, msg);
        }
    }
}
