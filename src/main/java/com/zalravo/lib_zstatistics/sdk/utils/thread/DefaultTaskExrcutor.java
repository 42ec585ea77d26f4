/*
 * Runs statistics work on one shared scheduled pool of four threads, and posts main-thread work
 * through a Handler that is created lazily.
 */
package com.zalravo.lib_zstatistics.sdk.utils.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 默认执行器：4 个线程的调度线程池负责IO、延时与周期任务；主线程任务交给主线程 Handler
 */
public class DefaultTaskExrcutor extends AbsTaskExecutor {

    /**
     * The threads are daemons named zstatistics-io, so pending tasks do not keep the process from
     * exiting.
     */
    private final ScheduledExecutorService mDiskIO = Executors.newScheduledThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "zstatistics-io");
        thread.setDaemon(true);
        return thread;
    });

    private volatile Handler mMainHandler;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        mDiskIO.execute(runnable);
    }

    @Override
    public boolean executeOnDiskIO(Runnable runnable, long delay) {
        mDiskIO.schedule(runnable, delay, TimeUnit.MILLISECONDS);
        // Always true. A rejected task makes the pool throw rather than return false.
        return true;
    }

    @Override
    public boolean fixedDelayExecute(Runnable runnable, long delay) {
        // Waits delay ms before the first run and between the end of one run and the start of the
        // next; an exception in a run stops all later runs.
        mDiskIO.scheduleWithFixedDelay(runnable, delay, delay, TimeUnit.MILLISECONDS);
        return true;
    }

    @Override
    public boolean postToMainThread(Runnable runnable) {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
