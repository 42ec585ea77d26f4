/*
 * Main-thread helpers: isMainUI compares the calling thread's Looper with the main one, and
 * threadUI queues a non-null runnable on a shared main-looper Handler.
 */
package com.zalravo.version.sdk.utils.threads;

import android.os.Handler;
import android.os.Looper;

public class UI_I {

    public static boolean isMainUI() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void threadUI(Runnable runnable) {
        if (runnable != null) {
            UI.HANDLER.post(runnable);
        }
    }

    private interface UI {
        Handler HANDLER = new Handler(Looper.getMainLooper());
    }

}
