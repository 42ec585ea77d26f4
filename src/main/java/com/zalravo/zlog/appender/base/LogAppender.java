/*
 * Contract for a log sink: append a tagged message at a level, flush, release.
 */
package com.zalravo.zlog.appender.base;

public interface LogAppender {
    void append(int level, String tag, String message);

    void flush();

    void release();
}
