/*
 * init loads native library JMEncryptWhiteBox once; loadCount rises before loading, so a failed
 * load is only printed, never retried.
 */
package com.dorrorix.whitebox;

public class WhiteEncryptBox {
    private static int loadCount;

    public WhiteEncryptBox() {
    }

    public static void init() {
        if (loadCount > 0) {
            return;
        }

        loadCount++;

        try {
            System.loadLibrary("JMEncryptWhiteBox");

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public static native String version();
}
