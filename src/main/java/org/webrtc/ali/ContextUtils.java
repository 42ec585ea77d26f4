/*
 * Gets the application context without a caller passing one, by reflectively calling
 * ActivityThread.currentApplication; any reflection failure gives null, so callers must handle
 * null.
 */
package org.webrtc.ali;

import android.content.Context;

/**
 * The application context for the media codec helpers (they open assets and files through it).
 */
class ContextUtils {
    static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
