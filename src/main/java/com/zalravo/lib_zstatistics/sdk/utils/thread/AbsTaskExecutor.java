/*
 * Abstract scheduling contract for background IO work, delayed and repeating tasks, posting to the
 * main thread, and a main-thread check.
 */
package com.zalravo.lib_zstatistics.sdk.utils.thread;

/**
 * 任务执行器：磁盘IO线程、延时与周期任务、主线程投递
 */
public abstract class AbsTaskExecutor {

    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract boolean executeOnDiskIO(Runnable runnable, long delay);

    public abstract boolean fixedDelayExecute(Runnable runnable, long delay);

    public abstract boolean postToMainThread(Runnable runnable);

    public abstract boolean isMainThread();
}
