// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Log), which no registry serves: forwards
// lines to the Xlog stand-in, which writes them to a plain-text file.
package com.tencent.mars.xlog;

public class Log {

    /**
     * The implementation passed here is ignored, and every call goes straight to the static Xlog,
     * whereas Mars's Log forwards to whatever was set.
     */
    public static void setLogImp(Xlog imp) {
    }

    public static void setConsoleLogOpen(boolean open) {
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix,
                                    int cacheDays) {
        Xlog.open(false, level, mode, cacheDir, logDir, nameprefix, "");
    }

    public static void appenderFlush() {
        Xlog.flush();
    }

    public static void appenderFlushSync(boolean isSync) {
        Xlog.flush();
    }

    public static void appenderClose() {
        Xlog.close();
    }

    public static void v(String tag, String msg) {
        write(0, "V", tag, msg);
    }

    public static void d(String tag, String msg) {
        write(1, "D", tag, msg);
    }

    public static void i(String tag, String msg) {
        write(2, "I", tag, msg);
    }

    public static void w(String tag, String msg) {
        write(3, "W", tag, msg);
    }

    public static void e(String tag, String msg) {
        write(4, "E", tag, msg);
    }

    private static void write(int level, String letter, String tag, String msg) {
        Xlog.write(level, letter, tag, msg);
    }
}
