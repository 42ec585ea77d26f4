/*
 * Minimal logger writing tagged lines to standard output; d and w print only while the switch is
 * on (it starts on), while i and e always print.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

public class LogUtil {

    private static final String TAG = "ZStatistics";

    /**
     * volatile so a change made through setDebugEnabled is seen by logging on any thread.
     */
    private static volatile boolean debugEnabled = true;

    public static void setDebugEnabled(boolean debugEnabled) {
        LogUtil.debugEnabled = debugEnabled;
    }

    public static void d(String msg) {
        if (debugEnabled) {
            out(msg);
        }
    }

    public static void i(String msg) {
        out(msg);
    }

    public static void w(String msg) {
        if (debugEnabled) {
            out(msg);
        }
    }

    public static void e(String msg) {
        out( msg);
    }

    private static void out(String msg) {
        System.out.println(TAG + "：" + msg);
    }
}
