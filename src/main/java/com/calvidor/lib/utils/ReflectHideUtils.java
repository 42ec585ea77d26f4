/*
 * Looks up classes, fields and methods by name by calling Class's own forName, getDeclaredField
 * and getDeclaredMethod through reflection, then makes fields and methods accessible. Every lookup
 * failure reaches the caller as an Exception. Because the calls go through Method.invoke, those
 * failures arrive wrapped in InvocationTargetException.
 */
package com.calvidor.lib.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通过反射调用反射(以系统类的身份查找), 用于取得隐藏 API 的类, 字段与方法; 返回的字段与方法已可访问
 */
public final class ReflectHideUtils {

    private ReflectHideUtils() {
    }

    public static Class<?> getClass(String name) throws Exception {
        Method forName = Class.class.getDeclaredMethod("forName", String.class);
        return (Class<?>) forName.invoke(null, name);
    }

    public static Field getField(Class<?> clazz, String name) throws Exception {
        Method getDeclaredField = Class.class.getDeclaredMethod("getDeclaredField", String.class);
        Field field = (Field) getDeclaredField.invoke(clazz, name);
        field.setAccessible(true);
        return field;
    }

    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws Exception {
        Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
        // The varargs travel as a single Class[] argument, which matches the looked-up signature;
        // calling with no parameter types passes an empty array.
        Method method = (Method) getDeclaredMethod.invoke(clazz, name, parameterTypes);
        method.setAccessible(true);
        return method;
    }
}
