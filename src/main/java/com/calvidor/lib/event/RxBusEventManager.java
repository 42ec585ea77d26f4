/*
 * Connects objects to MVVMBusEventManager. postEvent forwards any event unchanged, and register
 * finds an object's RxBusEvent methods by reflection and registers each one under its single
 * parameter type.
 */
package com.calvidor.lib.event;

import com.calvidor.lib.utils.UtilLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;

/**
 * 事件总线: 发送事件, 以及按 RxBusEvent 注解注册一个对象的接收方法
 */
public final class RxBusEventManager {

    private RxBusEventManager() {
    }

    /**
     * 发送事件, 参数类型与事件类型相同的 RxBusEvent 方法在主线程收到
     */
    public static <T> void postEvent(T event) {
        MVVMBusEventManager.postEvent(event);
    }

    /**
     * Registers every RxBusEvent method of the target, declared on its class or a superclass,
     * and returns one Disposable that unregisters them all.
     */
    public static Disposable register(final Object target) {
        CompositeDisposable disposable = new CompositeDisposable();
        // Walks up from the target's class and stops at Object or at the first class whose name
        // starts with android, so framework superclasses are never scanned.
        for (Class<?> clazz = target.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            if (clazz.getName().startsWith("android")) break;
            for (Method method : clazz.getDeclaredMethods()) {
                // Annotated methods with zero or several parameters are skipped without notice.
                if (method.getAnnotation(RxBusEvent.class) == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                // Lets private handler methods be called by invoke.
                method.setAccessible(true);
                disposable.add(MVVMBusEventManager.register(method.getParameterTypes()[0], method, busEvent -> {
                    try {
                        // An exception from the handler or from invoke is logged with the method
                        // name and not rethrown.
                        busEvent.method.invoke(target, busEvent.argsData);
                    } catch (Exception e) {
                        UtilLog.e(RxBusEventManager.class, "RxBusEvent " + method.getName() + ":" + e);
                    }
                }));
            }
        }
        return disposable;
    }
}
