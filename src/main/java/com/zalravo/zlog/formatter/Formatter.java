/*
 * Turns a level, tag and message into the text an appender writes.
 */
package com.zalravo.zlog.formatter;

/**
 * 格式化器
 */
public interface Formatter {
    String format(int level, String tag, String msg);
}
