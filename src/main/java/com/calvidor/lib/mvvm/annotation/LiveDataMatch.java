package com.calvidor.lib.mvvm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记界面(Activity/Fragment)接收 ViewModel 数据的方法: BaseViewModel.setValue(action, data...)
 * 调用名字为 action 的方法, data 依次作为参数
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LiveDataMatch {
    /**
     * 说明
     */
    String tag() default "";
}
