/*
 * Logs the calling thread's name and full stack trace at debug level, then runs the block while
 * holding the monitor of the given lock and returns its result.
 */
package com.sytenix.ticloudrtc.utils

import kotlin.collections.joinToString

/**
 * 打印当前线程信息，并在线程可获取锁时执行代码块，否则等待。
 *
 * @param lock 用于同步的锁对象
 * @param block 需要执行的代码块
 * @return 代码块的返回值
 */
fun <R> printThreadInfoAndLock(lock: Any, block: () -> R): R {
    val currentThread = Thread.currentThread()
    val threadName = currentThread.name
    val stackTrace = currentThread.stackTrace
    val threadInfo = stackTrace.joinToString("\n")

    sdkLog(level = LogLevel.D) {
        """
            |Current thread info
            |
            |name: $threadName
            |stack trace: 
$threadInfo
        """.trimMargin()
    }

    // Logging happens before the lock is taken, so the trace is recorded even if this thread then
    // waits here.
    synchronized(lock) {
        return block()
    }
}
