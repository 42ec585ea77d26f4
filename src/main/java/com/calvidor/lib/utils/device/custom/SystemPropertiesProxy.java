/*
 * Reads and writes Android system properties by looking up the hidden SystemProperties class and
 * its static get and set methods through reflection on each call.
 */
package com.calvidor.lib.utils.device.custom;

import java.lang.reflect.Method;

/**
 * android.os.SystemProperties 的反射调用(隐藏 API); 读不到时返回默认值
 */
public final class SystemPropertiesProxy {

    private SystemPropertiesProxy() {
    }

    public static String getProperty(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            // The methods are static, so invoke gets null as its target; a missing class, a
            // missing method or an invocation error all fall back to defaultValue.
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 只有系统应用有权限; 失败时抛出异常
     */
    public static void setProperty(String key, String value) throws Exception {
        Class<?> clazz = Class.forName("android.os.SystemProperties");
        Method set = clazz.getMethod("set", String.class, String.class);
        set.invoke(null, key, value);
    }
}
