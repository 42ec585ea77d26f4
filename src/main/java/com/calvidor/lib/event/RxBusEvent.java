package com.calvidor.lib.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记事件接收方法: 方法的唯一参数类型即接收的事件类型, 由 RxBusEventManager.postEvent 发出;
 * 所在的 BaseViewModel / AbstractLifecycleActivity / AbstractLifecycleFragment 创建时注册, 销毁时注销
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RxBusEvent {
    /**
     * 事件来源说明
     */
    String from() default "";
}
