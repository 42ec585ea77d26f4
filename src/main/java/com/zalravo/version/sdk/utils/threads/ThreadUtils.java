/*
 * Runs SDK work on a cached pool of daemon threads, all named "zversion": idle threads are reused,
 * new ones are created on demand, and as daemons they don't keep the JVM alive.
 */
package com.zalravo.version.sdk.utils.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 版本SDK的后台线程：检查与下载任务在这里执行
 */
public final class ThreadUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "zversion");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
