/*
 * Static wrappers that forward each call unchanged to the matching function in JsonUtilKt, so all
 * behaviour, including null and failure results, is decided there.
 */
package com.zalravo.comm.utils;

import java.util.List;

/**
 * Gson conversions for Java and Kotlin callers (Kotlin code cannot name the JsonUtilKt facade).
 * Same rules as the extension functions in utils.json: a null input or a Gson failure gives ""
 * for toJson and null for the parsers.
 */
public class JsonUtil {

    public static String toJson(Object object) {
        return com.zalravo.comm.utils.json.JsonUtilKt.toJson(object);
    }

    public static <T> T toJsonObject(String json, Class<T> parseClass) {
        return com.zalravo.comm.utils.json.JsonUtilKt.toJsonObject(json, parseClass);
    }

    public static <T> List<T> toJsonArray(String json, Class<T> parseClass) {
        return com.zalravo.comm.utils.json.JsonUtilKt.toJsonArray(json, parseClass);
    }
}
