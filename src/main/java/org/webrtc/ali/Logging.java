package org.webrtc.ali;

import android.util.Log;

/**
 * Log of the media codec helpers: a for progress, b for failures.
 */
class Logging {
    static void a(String tag, String msg) {
        Log.i(tag, msg);
    }

    static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
