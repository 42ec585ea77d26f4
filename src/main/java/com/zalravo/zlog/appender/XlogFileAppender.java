/*
 * Sends log messages to the xlog engine. The builder collects a directory, level, formatter and
 * interceptors, and create() checks them and adds a default formatter. doAppend formats each
 * message and passes it to the xlog Log method that matches its Android level. Nothing is written
 * while XlogEngine says it is not initialized. flush and release run the base class's handling
 * first, then call the engine's static flush or close.
 */
package com.zalravo.zlog.appender;

import com.tencent.mars.xlog.Log;
import com.zalravo.zlog.formatter.Formatter;
import com.zalravo.zlog.interceptor.base.Interceptor;
import com.zalravo.zlog.xlog.XlogEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class XlogFileAppender extends AbsLogAppender {

    private final File logDir;
    private final Formatter formatter; // Xlog 通常写原始内容

    /**
     * Reached through Builder.create, which rejects a null logDir and supplies a formatter before
     * calling it.
     */
    protected XlogFileAppender(Builder builder) {
        setLevel(builder.level);
        addInterceptor(builder.interceptors);
        this.formatter = builder.formatter;
        this.logDir = builder.logDir;


    }

    public File getLogDir() {
        return logDir;
    }

    @Override
    protected void doAppend(int level, String tag, String message) {
        // Messages logged before the engine is set up are dropped without error.
        if (!XlogEngine.isInitialized())
            return;
        String content = formatter.format(level, tag, message);
        // level 使用 android.util.Log 的级别值
        switch (level) {
            case android.util.Log.VERBOSE:
                Log.v(tag, content);
                break;
            case android.util.Log.DEBUG:
                Log.d(tag, content);
                break;
            case android.util.Log.INFO:
                Log.i(tag, content);
                break;
            case android.util.Log.WARN:
                Log.w(tag, content);
                break;
            case android.util.Log.ERROR:
                Log.e(tag, content);
                break;
            // Any other level, such as android.util.Log.ASSERT (7), is written at info level.
            default:
                Log.i(tag, content);
        }
    }

    @Override
    public void flush() {
        super.flush();
        XlogEngine.flush();
    }

    @Override
    public void release() {
        super.release();
        // XlogEngine is static, so this closes engine state that is not tied to this instance.
        XlogEngine.close();
    }

    public static class Builder {
        private File logDir;
        /**
         * Used when setLevel is never called.
         */
        private int level = android.util.Log.VERBOSE;
        private Formatter formatter;
        private List<Interceptor> interceptors;

        public Builder setLogDir(File logDir) {
            this.logDir = logDir;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            // The list is created on the first add, so it stays null when no interceptor is added.
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public XlogFileAppender create() {
            if (logDir == null)
                throw new IllegalArgumentException("logDir cannot be null");
            if (formatter == null) {
                // 默认直接输出原始内容
                formatter = (l, t, m) -> m == null ? "" : m;
            }
            return new XlogFileAppender(this);
        }
    }
}
