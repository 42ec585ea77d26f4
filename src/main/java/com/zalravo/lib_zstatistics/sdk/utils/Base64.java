/*
 * Encodes and decodes standard Base64 with the Android codec; NO_WRAP keeps the encoded output on
 * one line.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

/**
 * 标准 Base64（"+/" 字母表，"=" 补齐，不换行）
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.NO_WRAP);
    }
}
