/*
 * Closes a stream or cursor and swallows any exception thrown by close.
 */
package com.zalravo.lib_zstatistics.sdk.utils.device;

import java.io.Closeable;

/**
 * 关闭流、游标，忽略关闭时的异常
 */
public final class CloseableUtils {

    private CloseableUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        // A null resource is a no-op.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
