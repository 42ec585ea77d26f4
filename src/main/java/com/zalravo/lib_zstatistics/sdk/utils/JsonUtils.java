/*
 * Converts between Java maps and org.json values and reads JSON fields with fallbacks. toJson and
 * toJsonWithStringer walk a map, turning nested maps into objects through toJsonObject and
 * Iterables into arrays through toJsonArray. These two helpers call each other to any depth, and
 * other values are stored unchanged. The parse and opt helpers turn malformed text, missing keys
 * and null objects into null or a caller default instead of throwing.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class JsonUtils {
    private JsonUtils() {
        // Throwing here also stops instances made through reflection.
        throw new AssertionError("No instances.");
    }

    /**
     * Map 转 JSON 字符串
     *
     * @param map 待转换的 Map（支持嵌套 Map 和 Iterable）
     * @return JSON 字符串，转换失败返回 null
     */
    public static String toJson(Map<String, Object> map) {
        // Both null and an empty map give null rather than "{}", so callers must handle null even
        // for valid input.
        if (map == null || map.isEmpty()) return null;
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                // Putting a null value into a JSONObject removes the key, so null entries are left
                // out, while a NaN or infinite double throws JSONException and the whole call
                // returns null.
                if (value instanceof Map) {
                    // 嵌套 Map 递归转换为 JSONObject
                    @SuppressWarnings("unchecked")
                    Map<String, Object> nestedMap = (Map<String, Object>) value;
                    JSONObject nestedJson = toJsonObject(nestedMap);
                    json.put(entry.getKey(), nestedJson);
                } else if (value instanceof Iterable<?>) {
                    // Iterable 转换为 JSONArray
                    JSONArray array = toJsonArray((Iterable<?>) value);
                    json.put(entry.getKey(), array);
                } else {
                    // 基本类型直接放入
                    json.put(entry.getKey(), value);
                }
            }
            return json.toString();
        } catch (JSONException e) {
            LogUtil.e("JsonUtils.toJson error:" + e.toString());
            return null;
        }
    }

    /**
     * Map 转 JSONObject（递归处理嵌套结构）
     */
    private static JSONObject toJsonObject(Map<String, Object> map) throws JSONException {
        JSONObject json = new JSONObject();
        if (map == null) return json;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // The cast is unchecked: a non-String key makes put throw ClassCastException, which
            // the public methods' JSONException handlers do not catch, and a map that contains
            // itself recurses until the stack overflows.
            if (value instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> nestedMap = (Map<String, Object>) value;
                json.put(entry.getKey(), toJsonObject(nestedMap));
            } else if (value instanceof Iterable<?>) {
                json.put(entry.getKey(), toJsonArray((Iterable<?>) value));
            } else {
                json.put(entry.getKey(), value);
            }
        }
        return json;
    }

    /**
     * Iterable 转 JSONArray
     */
    private static JSONArray toJsonArray(Iterable<?> iterable) throws JSONException {
        JSONArray array = new JSONArray();
        if (iterable == null) return array;
        // Null elements stay in the array as JSON null, unlike null map values, and an Iterable
        // inside an array is stored as the raw object, not converted.
        for (Object value : iterable) {
            if (value instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> nestedMap = (Map<String, Object>) value;
                array.put(toJsonObject(nestedMap));
            } else {
                array.put(value);
            }
        }
        return array;
    }

    /**
     * 使用 JSONStringer 流式构建 JSON
     *
     * @param params 参数 Map
     * @return JSON 字符串
     */
    public static String toJsonWithStringer(Map<String, Object> params) {
        // Unlike toJson, a null value is written as JSON null instead of dropping its key, because
        // JSONStringer writes null literally.
        if (params == null || params.isEmpty()) return null;
        try {
            JSONStringer stringer = new JSONStringer();
            stringer.object();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Map) {
                    // 嵌套 Map 递归转换
                    @SuppressWarnings("unchecked")
                    Map<String, Object> nestedMap = (Map<String, Object>) value;
                    JSONObject nestedJson = toJsonObject(nestedMap);
                    stringer.key(entry.getKey()).value(nestedJson);
                } else if (value instanceof Iterable<?>) {
                    stringer.key(entry.getKey()).value(toJsonArray((Iterable<?>) value));
                } else {
                    stringer.key(entry.getKey()).value(entry.getValue());
                }
            }
            stringer.endObject();
            return stringer.toString();
        } catch (JSONException e) {
            LogUtil.e("JsonUtils.toJsonWithStringer error:" + e.toString());
            return null;
        }
    }

    /**
     * JSON 字符串解析为 JSONObject
     *
     * @param json JSON 字符串
     * @return JSONObject，解析失败返回 null
     */
    public static JSONObject parseJson(String json) {
        // Null or empty text returns null without logging; only text that fails to parse is
        // logged.
        if (json == null || json.isEmpty()) return null;
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            LogUtil.e("JsonUtils.parseJson error:" + e.toString());
            return null;
        }
    }

    /**
     * JSON 字符串解析为 JSONArray
     *
     * @param json JSON 字符串
     * @return JSONArray，解析失败返回 null
     */
    public static JSONArray parseJsonArray(String json) {
        // The top level must be an array, so object text such as {} fails to parse and returns
        // null.
        if (json == null || json.isEmpty()) return null;
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
            LogUtil.e("JsonUtils.parseJsonArray error:" + e.toString());
            return null;
        }
    }

    /**
     * 安全获取 JSONObject 中的字符串值
     *
     * @param jsonObject   目标 JSONObject
     * @param key          键名
     * @param defaultValue 默认值
     * @return 字段值，获取失败返回默认值
     */
    public static String optString(JSONObject jsonObject, String key, String defaultValue) {
        try {
            // A null jsonObject throws NullPointerException, which the catch turns into
            // defaultValue; a JSON null value comes back as the text "null", and a number as its
            // text, so 5 gives "5".
            return jsonObject.optString(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 安全获取 JSONObject 中的整数值
     *
     * @param jsonObject   目标 JSONObject
     * @param key          键名
     * @param defaultValue 默认值
     * @return 字段值，获取失败返回默认值
     */
    public static int optInt(JSONObject jsonObject, String key, int defaultValue) {
        try {
            // Numeric strings are coerced, so "12.7" gives 12, while a missing key or non-numeric
            // text gives defaultValue.
            return jsonObject.optInt(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 安全获取 JSONObject 中的长整数值
     *
     * @param jsonObject   目标 JSONObject
     * @param key          键名
     * @param defaultValue 默认值
     * @return 字段值，获取失败返回默认值
     */
    public static long optLong(JSONObject jsonObject, String key, long defaultValue) {
        try {
            // Coerces like optInt but to long, so values above Integer.MAX_VALUE are kept.
            return jsonObject.optLong(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 安全获取 JSONObject 中的布尔值
     *
     * @param jsonObject   目标 JSONObject
     * @param key          键名
     * @param defaultValue 默认值
     * @return 字段值，获取失败返回默认值
     */
    public static boolean optBoolean(JSONObject jsonObject, String key, boolean defaultValue) {
        try {
            // Besides real booleans, the strings "true" and "false" in any case are accepted;
            // anything else gives defaultValue.
            return jsonObject.optBoolean(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 检查 JSONObject 中是否包含指定 key（且值不为 null）
     *
     * @param jsonObject 目标 JSONObject
     * @param key        键名
     * @return true 表示包含且非 null
     */
    public static boolean hasKey(JSONObject jsonObject, String key) {
        // Null arguments return false before the object is touched, and a key mapped to JSON null
        // also gives false, unlike optString.
        return jsonObject != null && key != null && jsonObject.has(key) && !jsonObject.isNull(key);
    }

}
