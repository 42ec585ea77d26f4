/*
 * The contract ZLog delegates to; SimpleContainerLogger implements it by forwarding to its
 * appenders.
 */
package com.zalravo.zlog.loggercontainer.base;

/**
 * ZLog 的日志委托：写一行、flush 缓冲、释放资源
 */
public interface Logger {
    void println(int priority, String tag, String msg);

    void flush();

    void release();
}
