/*
 * Static logging facade that formats messages and passes them, with an android.util.Log priority,
 * to one replaceable Logger delegate. The level methods all route through println. flush and
 * release act on that same delegate, and flushSync also calls XlogEngine.flushSync. After release
 * the delegate is null, and every call is a no-op until setLogger installs another.
 */
package com.zalravo.zlog;

import android.content.Context;
import android.util.Log;

import com.zalravo.zlog.loggercontainer.SimpleContainerLogger;
import com.zalravo.zlog.loggercontainer.base.Logger;
import com.zalravo.zlog.upload.LogUploadIntegrity;
import com.zalravo.zlog.xlog.XlogEngine;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class ZLog {

    /**
     * Shared by all callers; it starts as a SimpleContainerLogger and may be replaced or nulled at
     * any time.
     */
    private static Logger sLoggerDelegate = new SimpleContainerLogger();

    /**
     * 设置日志
     */
    public static void setLogger(Logger newDelegate) {
        sLoggerDelegate = newDelegate;
    }

    /**
     * 获取当前日志
     */
    public static Logger getLogger() {
        return sLoggerDelegate;
    }

    public static void v(String tag, String msg) {
        println(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        println(Log.WARN, tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        println(Log.WARN, tag, msg + '\n' + getStackTraceString(tr));
    }

    public static void w(String tag, Throwable tr) {
        println(Log.WARN, tag, getStackTraceString(tr));
    }

    public static void e(String tag, String msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        println(Log.ERROR, tag, msg + '\n' + getStackTraceString(tr));
    }

    public static void e(String tag, Throwable tr) {
        println(Log.ERROR, tag, getStackTraceString(tr));
    }

    public static void println(int priority, String tag, String msg) {
        // The field is read once into a local, so a concurrent release cannot null it between the
        // check and the call.
        Logger delegate = sLoggerDelegate;
        if (delegate != null) {
            delegate.println(priority, tag, msg);
        }
    }

    /**
     * This method flushes the {@link #sLoggerDelegate} only.
     */
    public static void flush() {
        Logger delegate = sLoggerDelegate;
        if (delegate != null) {
            delegate.flush();
        }
    }

    /**
     * 同步flush
     */
    public static void flushSync() {
        flush();
        XlogEngine.flushSync();
    }

    /**
     * 准备日志上传
     */
    public static String prepareForUpload(Context context) {
        return LogUploadIntegrity.prepareForUpload(context);
    }

    public static void release() {
        Logger delegate = sLoggerDelegate;
        if (delegate != null) {
            delegate.release();
        }
        // Nulled after release, so later log calls are dropped instead of going to a released
        // logger.
        sLoggerDelegate = null;
    }


    /**
     * Returns the empty string for null, and also when any throwable in the cause chain is an
     * UnknownHostException. In that case e(tag, msg, tr) logs just msg followed by a newline.
     */
    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

}
