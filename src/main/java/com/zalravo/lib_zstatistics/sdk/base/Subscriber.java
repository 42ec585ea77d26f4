package com.zalravo.lib_zstatistics.sdk.base;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;

/**
 * 泛型事件订阅者
 * <p>
 * 针对特定事件类型 {@link Event} 的执行逻辑处理接口
 *
 * @param <T> 处理的事件类型，必须继承自 {@link Event}
 */
public interface Subscriber<T extends Event> {

    /**
     * 接收并处理事件
     *
     * @param center SDK 核心对象，提供上下文环境
     * @param event  由事件流传入的事件
     * @throws Exception 处理业务逻辑时遇到的异常
     */
    void onEvent(SDKCenter center, T event) throws Exception;
}
