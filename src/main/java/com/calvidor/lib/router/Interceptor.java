package com.calvidor.lib.router;

/**
 * 启动前拦截器
 */
public interface Interceptor {

    /**
     * @return true 时取消本次启动
     */
    boolean onInterceptor(ZCRouter router);
}
