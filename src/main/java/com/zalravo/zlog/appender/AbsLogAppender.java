/*
 * Base for log appenders. append drops messages below the configured level, then builds a LogData
 * and passes it through each interceptor in the order they were added. Only if all of them accept
 * does the subclass's doAppend receive the original arguments. flush and release do nothing unless
 * a subclass overrides them.
 */
package com.zalravo.zlog.appender;

import com.zalravo.zlog.appender.base.LogAppender;
import com.zalravo.zlog.baseinfo.LogData;
import com.zalravo.zlog.interceptor.base.Interceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 日志输出基类：低于级别的日志和被拦截器拒绝的日志不会交给 doAppend
 */
public abstract class AbsLogAppender implements LogAppender {

    /**
     * Starts at VERBOSE (2), the lowest Android level, so everything passes until setLevel is
     * called.
     */
    private int level = android.util.Log.VERBOSE;
    /**
     * A copy-on-write list lets interceptors be added while another thread is iterating in append.
     */
    private final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();

    public void setLevel(int level) {
        this.level = level;
    }

    public void addInterceptor(List<Interceptor> interceptors) {
        if (interceptors != null) {
            this.interceptors.addAll(interceptors);
        }
    }

    @Override
    public void append(int level, String tag, String message) {
        // Example: with the level set to INFO (4), a DEBUG (3) message returns here before any
        // LogData is built.
        if (level < this.level) {
            return;
        }
        LogData logData = new LogData(level, tag, message);
        for (Interceptor interceptor : interceptors) {
            // The first interceptor that returns false ends the loop; later interceptors never see
            // the entry.
            if (!interceptor.intercept(logData)) {
                return;
            }
        }
        doAppend(level, tag, message);
    }

    protected abstract void doAppend(int level, String tag, String message);

    @Override
    public void flush() {
    }

    @Override
    public void release() {
    }
}
