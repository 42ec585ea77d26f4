/*
 * Closes a resource while discarding any exception close throws, and returns at once for null, so
 * checked and runtime exceptions from close never reach the caller.
 */
package com.calvidor.lib.utils.device;

import java.io.Closeable;

/**
 * 关闭资源, 忽略 null 与关闭时的异常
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
