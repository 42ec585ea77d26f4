/*
 * Holds key/value pairs that are attached to outgoing events, each optionally limited to certain
 * event names, certain page ids, or both. Every put method funnels into putInternal. putInternal
 * either creates a SharedEntry or overwrites the value and both filters of the existing entry in
 * place. A null filter means no restriction on that dimension. Readers fetch one value by key,
 * with or without filtering, or collect every entry whose filters accept a given event name and
 * pageId. All public methods are synchronized on the manager, so the readers here never see an
 * entry halfway through an in-place update.
 */
package com.zalravo.lib_zstatistics.sdk.manager;

import com.zalravo.lib_zstatistics.sdk.base.EventType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>description: 共享数据管理器
 */
public class SharedDataManager {

    /**
     * eventNames and pageIds are stored by reference, so later changes a caller makes to a passed
     * Set also change the filter.
     */
    private static class SharedEntry {
        Object value;
        Set<String> eventNames;
        Set<String> pageIds;

        SharedEntry(Object value, Set<String> eventNames, Set<String> pageIds) {
            this.value = value;
            // When a key is first inserted, an empty set is stored as null. For example,
            // putForEvents("k", v, "") builds an empty set, and the entry applies to all events.
            this.eventNames = (eventNames == null || eventNames.isEmpty()) ? null : eventNames;
            this.pageIds = (pageIds == null || pageIds.isEmpty()) ? null : pageIds;
        }

        /**
         * 判断该条目是否适用于给定的事件和页面
         *
         * @param eventName 当前事件名称
         * @param pageId    当前页面ID
         * @return 是否适用
         */
        boolean matches(String eventName, String pageId) {
            // 事件过滤
            if (eventNames != null) {
                // Once an event filter is set, a call with no event name never matches.
                if (eventName == null || !eventNames.contains(eventName)) {
                    return false;
                }
            }
            // 页面过滤
            if (pageIds != null) {
                // Once a page filter is set, a call with no pageId never matches.
                if (pageId == null || !pageIds.contains(pageId)) {
                    return false;
                }
            }
            // For example, eventNames {"click"} with no page filter matches ("click", any page)
            // but not ("show", "p1").
            return true;
        }
    }

    /**
     * Keyed by the shared data key, with at most one entry per key, so filters for the same key
     * cannot differ by event or page.
     */
    private final Map<String, SharedEntry> entries = new ConcurrentHashMap<>();

    /**
     * 存入数据（全局生效，适用所有事件和页面）
     */
    public synchronized void put(String key, Object value) {
        // Passing null filters makes the entry global, replacing any filters an existing entry for
        // this key had.
        putInternal(key, value, null, null);
    }

    /**
     * 批量存入数据（全局生效）
     */
    public synchronized void putAll(Map<String, Object> map) {
        // Keys are written one by one through putInternal, so null or empty keys are skipped
        // individually.
        if (map == null || map.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            putInternal(entry.getKey(), entry.getValue(), null, null);
        }
    }

    /**
     * 存入数据并绑定到指定事件（仅在指定事件上报时生效）
     *
     * @param key        键
     * @param value      值
     * @param eventNames 生效的事件名称（对应 EventType.value()）
     */
    public synchronized void putForEvents(String key, Object value, String... eventNames) {
        // With no names, the entry becomes global. The nested synchronized call is allowed because
        // Java monitors are reentrant.
        if (eventNames == null || eventNames.length == 0) {
            put(key, value);
            return;
        }
        Set<String> eventSet = new LinkedHashSet<>();
        for (String eventName : eventNames) {
            // Null and empty names are dropped, and LinkedHashSet removes duplicates.
            if (eventName != null && !eventName.isEmpty()) {
                eventSet.add(eventName);
            }
        }
        putInternal(key, value, eventSet, null);
    }

    /**
     * 存入数据并绑定到指定页面（仅在对应页面事件上报时生效）
     *
     * @param key     键
     * @param value   值
     * @param pageIds 生效的页面ID（如 Activity 类名或 EventType.value()）
     */
    public synchronized void putForPages(String key, Object value, String... pageIds) {
        // With no page ids, the entry becomes global, the same as put.
        if (pageIds == null || pageIds.length == 0) {
            put(key, value);
            return;
        }
        Set<String> pageSet = new LinkedHashSet<>();
        for (String pageId : pageIds) {
            if (pageId != null && !pageId.isEmpty()) {
                pageSet.add(pageId);
            }
        }
        putInternal(key, value, null, pageSet);
    }

    /**
     * 存入数据并同时绑定事件和页面（仅在同时满足事件和页面条件时生效）
     *
     * @param key        键
     * @param value      值
     * @param eventNames 生效的事件名称集合，null 表示不限制事件
     * @param pageIds    生效的页面ID集合，null 表示不限制页面
     */
    public synchronized void putForEventsAndPages(String key, Object value, Set<String> eventNames, Set<String> pageIds) {
        // The sets are passed on without filtering their members.
        putInternal(key, value, eventNames, pageIds);
    }

    /**
     * 存入数据并绑定到指定事件和页面（单值便捷方法）
     *
     * @param key       键
     * @param value     值
     * @param eventType 生效的事件类型（传 null 表示不限制事件）
     * @param pageId    生效的页面ID（传 null 表示不限制页面）
     */
    public synchronized void putForEventsAndPages(String key, Object value, EventType eventType, String pageId) {
        // Only one event and one page can be bound here. A null eventType or a null or empty
        // pageId leaves that side unrestricted.
        Set<String> eventSet = eventType != null ? Collections.singleton(eventType.value()) : null;
        Set<String> pageSet = (pageId != null && !pageId.isEmpty()) ? Collections.singleton(pageId) : null;
        putInternal(key, value, eventSet, pageSet);
    }

    /**
     * 内部存储方法
     */
    private void putInternal(String key, Object value, Set<String> eventNames, Set<String> pageIds) {
        // Entries need a non-empty key, so other calls are ignored without error.
        if (key == null || key.isEmpty()) {
            return;
        }
        // An existing key is updated in place, and both filters are replaced. A put after
        // putForEvents therefore turns an event-only entry back into a global one.
        SharedEntry oldEntry = entries.get(key);
        if (oldEntry == null) {
            SharedEntry entry = new SharedEntry(value, eventNames, pageIds);
            entries.put(key, entry);
        } else {
            oldEntry.value = value;
            oldEntry.eventNames = eventNames;
            oldEntry.pageIds = pageIds;
        }
    }

    /**
     * 获取数据（无上下文过滤，直接返回）
     */
    public synchronized Object get(String key) {
        // The filters are not checked here, so an entry limited to other events or pages is still
        // returned.
        if (key == null || key.isEmpty() || !entries.containsKey(key)) {
            return null;
        }
        SharedEntry entry = entries.get(key);
        return entry != null ? entry.value : null;
    }

    /**
     * 获取数据（带事件和页面过滤）
     *
     * @param key       键
     * @param eventName 当前事件名称（传 null 表示无事件上下文）
     * @param pageId    当前页面ID（传 null 表示无页面上下文）
     * @return 值，无匹配则返回 null
     */
    public synchronized Object get(String key, String eventName, String pageId) {
        if (key == null || key.isEmpty() || !entries.containsKey(key)) {
            return null;
        }
        SharedEntry entry = entries.get(key);
        // A filtered-out entry returns null, which cannot be told apart from a missing key or a
        // stored null value.
        if (entry != null && entry.matches(eventName, pageId)) {
            return entry.value;
        }
        return null;
    }

    /**
     * 获取所有适用的数据（全局 + 匹配事件 + 匹配页面）
     *
     * @param eventName 当前事件名称
     * @param pageId    当前页面ID
     * @return 适用的数据副本 Map
     */
    public synchronized Map<String, Object> getApplicable(String eventName, String pageId) {
        // The empty result is an immutable shared map. Otherwise the caller gets a fresh
        // LinkedHashMap it may change freely.
        if (entries.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, Object> result = new LinkedHashMap<>();
        // The order follows the ConcurrentHashMap's iteration order, not insertion order.
        for (Map.Entry<String, SharedEntry> entry : entries.entrySet()) {
            SharedEntry se = entry.getValue();
            if (se.matches(eventName, pageId)) {
                result.put(entry.getKey(), se.value);
            }
        }
        return result;
    }

    /**
     * 移除指定数据
     */
    public synchronized void remove(String key) {
        if (key == null) {
            return;
        }
        entries.remove(key);
    }

    /**
     * 移除页面相关数据
     */
    public synchronized void removeByPageId(String key) {
        // The argument is used as an entry key, and page filters are not searched. Unlike remove,
        // an empty string is also ignored.
        if (key == null || key.isEmpty()) {
            return;
        }
        entries.remove(key);
    }

    /**
     * 是否为空
     */
    public synchronized boolean isEmpty() {
        return entries.isEmpty();
    }

    /**
     * 清空
     */
    public synchronized void clear() {
        entries.clear();
    }
}
