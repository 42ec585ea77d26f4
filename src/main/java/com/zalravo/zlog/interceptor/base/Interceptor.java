/*
 * Single-method filter that AbsLogAppender consults for each entry before writing it.
 */
package com.zalravo.zlog.interceptor.base;

import com.zalravo.zlog.baseinfo.LogData;

/**
 * 日志拦截器：返回 true 时该条日志继续写出，false 时丢弃
 */
public interface Interceptor {
    boolean intercept(LogData logData);
}
