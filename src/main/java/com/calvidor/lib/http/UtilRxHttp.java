/*
 * Holds a static check for values that can be written as plain strings; the private constructor
 * prevents instances.
 */
package com.calvidor.lib.http;

/**
 * 请求参数工具
 */
public final class UtilRxHttp {

    private UtilRxHttp() {
    }

    /**
     * 是否可直接写成字符串的值: 字符串, 数字, 布尔, 字符
     */
    public static boolean isBaseType(Object value) {
        return value instanceof CharSequence
                || value instanceof Number
                || value instanceof Boolean
                || value instanceof Character;
    }
}
