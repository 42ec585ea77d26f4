/*
 * Static wrappers over android.util.Log whose debug-level output depends on one process-wide flag.
 */
package com.calvidor.lib.utils;

import android.util.Log;

/**
 * 日志工具: 调试模式下输出 d/i/w, e 与 sys 总是输出; tag 可以是字符串或类
 */
public final class UtilLog {

    /**
     * Off until setDEBUG(true) is called. It is volatile, so a change made on one thread is seen
     * by loggers on other threads.
     */
    private static volatile boolean DEBUG = false;

    private UtilLog() {
    }

    public static void setDEBUG(boolean debug) {
        DEBUG = debug;
    }

    public static void d(Object tag, String msg) {
        if (DEBUG) Log.d(tag(tag), String.valueOf(msg));
    }

    public static void i(Object tag, String msg) {
        if (DEBUG) Log.i(tag(tag), String.valueOf(msg));
    }

    public static void w(Object tag, String msg) {
        if (DEBUG) Log.w(tag(tag), String.valueOf(msg));
    }

    public static void e(Object tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    /**
     * 系统级日志(如网络异常报告), 不受调试开关影响
     */
    public static void sys(Object tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    private static String tag(Object tag) {
        // A Class tag logs under its simple name, so UtilLog.class gives "UtilLog". Anything else,
        // null included, goes through String.valueOf.
        return tag instanceof Class ? ((Class<?>) tag).getSimpleName() : String.valueOf(tag);
    }
}
