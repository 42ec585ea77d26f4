/*
 * Thin wrappers that forward info and error messages to android.util.Log under the caller's tag.
 */
package org.webrtc.ali;

import android.util.Log;

/**
 * Log of the media codec helpers: i for progress, e for failures.
 */
class Logging {
    static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
