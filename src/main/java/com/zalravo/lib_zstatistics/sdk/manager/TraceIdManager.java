/*
 * Issues random trace ids under caller-chosen keys and keeps a stack of active keys whose top
 * gives the current trace. createTrace maps a key to a fresh id and replaces any earlier id for
 * that key. switchTrace moves a registered key to the top of the stack and returns its id.
 * endTrace removes the key from both the stack and the registry. getActiveTraceId looks up the top
 * key in the registry, so it always reflects that key's latest id.
 */
package com.zalravo.lib_zstatistics.sdk.manager;

import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>Package: com.zalravo.lib_zstatistics.sdk.manager</p>
 * <p>description: 轨迹ID管理器
 */
public class TraceIdManager {


    // key -> traceId 的映射
    private final Map<String, String> traceRegistry = new ConcurrentHashMap<>();

    // 当前正在使用的轨迹ID栈
    private final Deque<String> activeStack = new ArrayDeque<>();


    /**
     * 创建链路声明
     * @param key 自定义key
     */
    public String createTrace(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        // Calling this again for a key replaces its id. If that key is active, the active trace id
        // changes as well.
        String traceId = generateTraceId();
        traceRegistry.put(key, traceId);
        return traceId;
    }


    /**
     * 创建并启动链路
     */
    public String startTrace(String key) {
        createTrace(key);
        // Returns "" for a null or empty key, because createTrace then registers nothing.
        return switchTrace(key);
    }


    /**
     * 切换链路跟踪ID
     */
    public String switchTrace(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        if (!traceRegistry.containsKey(key)) {
            LogUtil.i("开启链路追踪,未包含" + key);
            return "";
        }
        // For example, a stack of [a, b] becomes [b, a] after switchTrace("a"), and the key
        // appears only once.
        activeStack.remove(key);
        activeStack.addLast(key);
        return traceRegistry.get(key);
    }


    /**
     * 结束链路跟踪ID
     */
    public void endTrace(String key) {
        // Only null is rejected here, and an empty key just has nothing to remove.
        if (key == null) {
            return;
        }
        activeStack.remove(key);
        traceRegistry.remove(key);
    }



    /**
     * 获取指定链路的Id
     */
    public String getTraceId(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        String traceId = traceRegistry.get(key);
        return traceId != null ? traceId : "";
    }

    /**
     * 获取当前链路的Id
     */
    public String getActiveTraceId() {
        String key = activeStack.peekLast();
        if (key == null || key.isEmpty()) {
            return "";
        }
        String traceId = traceRegistry.get(key);
        return traceId != null ? traceId : "";
    }

    /**
     * 是否有活动链路
     */
    public boolean isActive() {
        return !activeStack.isEmpty();
    }


    /**
     * 生成链路ID
     */
    private String generateTraceId() {
        // The UUID's 36-character string loses its four hyphens, which leaves 32 hexadecimal
        // characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 清空所有链路
     */
    public void clear() {
        traceRegistry.clear();
        activeStack.clear();
    }


}
