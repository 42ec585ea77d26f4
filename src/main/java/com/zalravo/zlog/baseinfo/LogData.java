/*
 * Carries one entry's level, plus the tag and message fields inherited from LogInfo, as
 * AbsLogAppender hands it to interceptors.
 */
package com.zalravo.zlog.baseinfo;

/**
 * 一条日志：级别（android.util.Log 的级别值）、tag 和内容
 */
public class LogData extends LogInfo {
    public int logLevel;

    public LogData(int logLevel, String logTag, String logMsg) {
        this.logLevel = logLevel;
        this.logTag = logTag;
        this.logMsg = logMsg;
    }
}
