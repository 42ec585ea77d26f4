/*
 * Closes any Closeable without throwing: a null argument is ignored, and only Exception subclasses
 * thrown by close are swallowed, so Errors still propagate.
 */
package com.zalravo.version.sdk.utils;

import java.io.Closeable;

/**
 * 关闭流，忽略关闭时的异常
 */
public final class CloseableUtils {

    private CloseableUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
