/*
 * Sends each log call to every added appender in insertion order. flush and release reach all of
 * them, and release also empties the list, so the container writes nothing afterwards until new
 * appenders are added.
 */
package com.zalravo.zlog.loggercontainer;

import com.zalravo.zlog.appender.base.LogAppender;
import com.zalravo.zlog.loggercontainer.base.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 日志容器：把每一行日志交给已添加的全部 LogAppender
 */
public class SimpleContainerLogger implements Logger {

    /**
     * Copy-on-write, so println can iterate while another thread adds an appender or releases the
     * list.
     */
    private final List<LogAppender> appenders = new CopyOnWriteArrayList<>();

    public SimpleContainerLogger addLogAppender(LogAppender appender) {
        // Null is ignored, but the same appender added twice receives every line twice.
        if (appender != null) {
            appenders.add(appender);
        }
        return this;
    }

    @Override
    public void println(int priority, String tag, String msg) {
        for (LogAppender appender : appenders) {
            appender.append(priority, tag, msg);
        }
    }

    @Override
    public void flush() {
        for (LogAppender appender : appenders) {
            appender.flush();
        }
    }

    @Override
    public void release() {
        for (LogAppender appender : appenders) {
            appender.release();
        }
        appenders.clear();
    }
}
