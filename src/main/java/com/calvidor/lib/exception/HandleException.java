/*
 * Wraps any Throwable as an unchecked exception carrying a numeric code and message from
 * HandleExceptionEnum, chosen by the type of the throwable or its direct cause. The Throwable
 * constructor runs handle(), which classifies the throwable, keeps a stack-trace string in oldMsg,
 * and posts a crash report through AppCacheManager in every case except HTTP status errors.
 * Wrapping an existing HandleException copies its fields instead of classifying it again.
 */
package com.calvidor.lib.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.calvidor.lib.AppCacheManager;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

/**
 * @description 全局异常处理
 */
public final class HandleException
        extends RuntimeException {

    private static final String TAG = "HandleException";

    private int    code;
    private String msg;
    /**
     * Diagnostic text shown by toString: the stack trace of the wrapped throwable or its cause, or
     * the HttpCodeException's toString.
     */
    private String oldMsg;

    @Override
    public String getMessage() {
        // Returns the mapped msg, not the superclass message, so with the Throwable constructor
        // callers see the enum text rather than the wrapped exception's own message.
        return msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Deprecated
    public HandleException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
        oldMsg = msg;
    }

    @Deprecated
    public HandleException(int code, String msg, Throwable throwable) {
        super(throwable);
        this.code = code;
        this.msg = msg;
        oldMsg = throwable != null ? getStackTrace(throwable) : msg;
    }

    public HandleException(Throwable throwable) {
        super(throwable);
        // Set before handle() runs; handle() may overwrite it with the cause's trace, the copied
        // oldMsg, or the HTTP exception text.
        oldMsg = throwable != null ? getStackTrace(throwable) : null;
        handle(throwable);
    }

    @Override
    public String toString() {
        return "HandleException{" + "code=" + code + "\n, msg='" + msg + "\n, oldMsg='" + oldMsg + '}';
    }

    /**
     * 将对应的异常 转换成 code码
     */
    private void handle(Throwable e) {
        if (e == null) {
            setExceptionInfo(HandleExceptionEnum.EXCEPTION_NULL);
            postCrashReport(e);
            return;
        }
        // Rewrapping keeps the inner code, msg and oldMsg, so wrapping again does not turn a known
        // classification into unknown.
        if (e instanceof HandleException) {
            HandleException exception = (HandleException) e;
            code = exception.code;
            msg = exception.msg;
            oldMsg = exception.oldMsg;
            postCrashReport(e);
            return;
        }
        // HTTP status failures return before postCrashReport, so they are not reported as crashes;
        // only the direct cause is inspected.
        if (e instanceof HttpCodeException || e.getCause() instanceof HttpCodeException) {
            setExceptionInfo(HandleExceptionEnum.EXCEPTION_HTTP);
            oldMsg = e.toString();
            return;
        }
        Throwable cause = e.getCause();
        if (cause != null) {
            // When a cause exists, its trace replaces the outer one. For example, an IOException
            // wrapping a SocketTimeoutException stores the timeout's trace.
            oldMsg = getStackTrace(cause);
        }

        if (isTimeoutException(e, cause)) {
            setExceptionInfo(HandleExceptionEnum.EXCEPTION_TIMEOUT);
        } else if (isConnectionException(e, cause)) {
            setExceptionInfo(HandleExceptionEnum.EXCEPTION_NET);
        } else if (isJsonException(e, cause)) {
            setExceptionInfo(HandleExceptionEnum.EXCEPTION_PARSE);
        } else if (isInstanceOf(e, cause, SSLException.class)) {
            setExceptionInfo(HandleExceptionEnum.EXCEPTION_SSL);
        } else if (isInstanceOf(e, cause, IOException.class)) {
            setExceptionInfo(HandleExceptionEnum.EXCEPTION_IO);
        } else {
            setExceptionInfo(HandleExceptionEnum.EXCEPTION_UNKNOWN);
        }
        postCrashReport(e);
    }

    private void setExceptionInfo(HandleExceptionEnum exceptionEnum) {
        this.code = exceptionEnum.code;
        this.msg = exceptionEnum.msg;
    }

    private boolean isTimeoutException(Throwable e, Throwable cause) {
        return isInstanceOf(e, cause, ConnectTimeoutException.class) || isInstanceOf(e, cause, SocketTimeoutException.class) || isInstanceOf(e, cause, SocketException.class);
    }

    private boolean isConnectionException(Throwable e, Throwable cause) {
        return isInstanceOf(e, cause, ConnectException.class) || isInstanceOf(e, cause, NoRouteToHostException.class) || isInstanceOf(e, cause, UnknownHostException.class);
    }

    private boolean isJsonException(Throwable e, Throwable cause) {
        return isInstanceOf(e, cause, JSONException.class) || isInstanceOf(e, cause, ParseException.class) || isInstanceOf(e, cause, JsonParseException.class);
    }

    /**
     * Looks only one level deep: a match nested under the cause's own cause is missed and falls
     * through to later checks.
     */
    private boolean isInstanceOf(Throwable e, Throwable cause, Class<?> classz) {
        return classz.isInstance(e) || (cause != null && classz.isInstance(cause));
    }

    private void postCrashReport(Throwable throwable) {
        // Any Exception raised while reporting is swallowed, so a reporting failure does not
        // escape the constructor.
        try {
            final AppCacheManager manager = AppCacheManager.newInstance();
            if (manager != null) {
                manager.postCrashReport(throwable);
            }
        } catch (Exception ignored) {
        }
    }

    @Deprecated
    public static HandleException handleException(Throwable e) {
        return new HandleException(e);
    }

    /**
     * 返回异常堆栈字符串
     */
    public String getStackTrace(Throwable throwable) {
        final StringWriter w = new StringWriter();
        final PrintWriter p = new PrintWriter(w);
        // The printed trace includes the throwable's chain of causes.
        throwable.printStackTrace(p);
        return w.toString();
    }
}
