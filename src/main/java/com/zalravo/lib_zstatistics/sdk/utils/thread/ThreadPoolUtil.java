/*
 * Holds one process-wide task executor that forwards every scheduling call to a replaceable
 * delegate, which starts as a default implementation. The static main-thread and IO Executor
 * adapters call getInstance() on each command, so they always use whichever delegate is current.
 */
package com.zalravo.lib_zstatistics.sdk.utils.thread;

import java.util.concurrent.Executor;

public class ThreadPoolUtil extends AbsTaskExecutor {
    /**
     * Volatile together with the locked second check in getInstance, so a thread that reads a
     * non-null value sees a fully constructed instance.
     */
    private static volatile AbsTaskExecutor sInstance;

    private AbsTaskExecutor mDefaultTaskExecutor = new DefaultTaskExrcutor();
    /**
     * Volatile so a delegate set on one thread is seen by callers on other threads. It starts as
     * the default executor, so forwarding never meets null.
     */
    private volatile AbsTaskExecutor mDelegate = mDefaultTaskExecutor;

    private ThreadPoolUtil() {
    }

    public static AbsTaskExecutor getInstance() {
        // Fast path that skips the lock once the instance exists. The second null check inside the
        // lock stops two threads that both passed this check from each creating an instance.
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ThreadPoolUtil.class) {
            if (sInstance == null) {
                sInstance = new ThreadPoolUtil();
            }
        }
        return sInstance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        mDelegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean executeOnDiskIO(Runnable runnable, long delay) {
        return mDelegate.executeOnDiskIO(runnable, delay);
    }

    @Override
    public boolean fixedDelayExecute(Runnable runnable, long delay) {
        return mDelegate.fixedDelayExecute(runnable, delay);
    }

    @Override
    public boolean postToMainThread(Runnable runnable) {
        return mDelegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return mDelegate.isMainThread();
    }

    /**
     * 设置线程池托管代理类
     */
    public void setDelegate(AbsTaskExecutor delegate) {
        // Passing null keeps the current delegate rather than clearing it.
        if (delegate != null) {
            mDelegate = delegate;
        }
    }

    /**
     * The delegate is looked up per command, so a delegate swapped in after this executor was
     * handed out still takes effect. The boolean result of postToMainThread is dropped.
     */
    private static final Executor sMainThreadExecutor = command -> {
        getInstance().postToMainThread(command);
    };

    public static Executor getMainThreadExecutor() {
        return sMainThreadExecutor;
    }

    private final static Executor sIOThreadExecutor = command -> {
        getInstance().executeOnDiskIO(command);
    };

    public static Executor getIOThreadExecutor() {
        return sIOThreadExecutor;
    }
}
