/*
 * Writes info and error lines to logcat under the shared ARTCAIAgent tag.
 */
package com.aliyun.auikits.aiagent.util;

import android.util.Log;

/**
 * AI 智能体 SDK 日志
 */
public class Logger {
    private static final String TAG = "ARTCAIAgent";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
