/*
 * Sends every pjsua2 log entry's message to logcat at info level under the PJSIPLog tag.
 */
package com.caltavex.pjsip.lib;

import android.util.Log;

import org.pjsip.pjsua2.LogEntry;
import org.pjsip.pjsua2.LogWriter;

/**
 * pjsua2 日志输出到 logcat
 */
public class PJSIPLog extends LogWriter {

    /**
     * 日志行的修饰：时间、微秒、发送者
     */
    private static final int DECOR = 16 | 32 | 64;

    @Override
    public void write(LogEntry entry) {
        // The entry's own level is ignored, and everything goes out as info.
        Log.i("PJSIPLog", entry.getMsg());
    }

    public int getDecor() {
        return DECOR;
    }
}
