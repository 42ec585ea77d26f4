/*
 * Routes background-disk and main-thread work through one lazily created singleton that forwards
 * each call to a swappable delegate. The delegate starts as a DefaultTaskExrcutor and can be
 * replaced through setDelegate. The two static Executor adapters look up the singleton on every
 * execute call, so a replacement delegate set later also serves them.
 */
package com.zalravo.lib_zstatistics.sdk.utils.thread;

import java.util.concurrent.Executor;

public class TaskExecutorImpl extends AbsTaskExecutor {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AbsTaskExecutor sInstance;

    private AbsTaskExecutor mDefaultTaskExecutor;
    /**
     * Every override below forwards here; it is never null after construction unless setDelegate
     * is given null.
     */
    private AbsTaskExecutor mDelegate;
    /**
     * Calls getInstance on each execute rather than caching the instance, so it follows the
     * current delegate.
     */
    private static final Executor sMainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutorImpl.getInstance().postToMainThread(command);
        }
    };

    private static final Executor sIOThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            TaskExecutorImpl.getInstance().executeOnDiskIO(command);
        }
    };

    private TaskExecutorImpl() {
        mDefaultTaskExecutor = new DefaultTaskExrcutor();
        mDelegate = mDefaultTaskExecutor;
    }

    public static AbsTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        // The second null check inside the lock stops two threads that both saw null from creating
        // two instances.
        synchronized (TaskExecutorImpl.class) {
            if (sInstance == null) {
                sInstance = new TaskExecutorImpl();
            }
        }
        return sInstance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        mDelegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean executeOnDiskIO(Runnable runnable, long nDelayInMillis) {
        return mDelegate.executeOnDiskIO(runnable, nDelayInMillis);
    }

    @Override
    public boolean fixedDelayExecute(Runnable runnable, long nDeplayInMillis) {
        return mDelegate.fixedDelayExecute(runnable, nDeplayInMillis);
    }

    @Override
    public boolean postToMainThread(Runnable runnable) {
        return mDelegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return mDelegate.isMainThread();
    }

    public void setDelegate(AbsTaskExecutor delegate) {
        this.mDelegate = delegate;
    }

    public static Executor getIOThreadExecutor() {
        return sIOThreadExecutor;
    }

    public static Executor getMainThreadExecutor() {
        return sMainThreadExecutor;
    }
}
