/*
 * Keeps per-page tracking data keyed by pageId: a class-name-to-pageId alias, a map of business
 * data, and a view start timestamp used for dwell time. mapPageId creates or reuses a PageInfo,
 * clears its business data and stamps the start time. putPageViewTime can restamp that time, for
 * example when a pager page is selected. getAndRemovePageViewDuration returns the elapsed
 * milliseconds once and then zeroes the stamp. getPageId falls back to the class name when no
 * alias exists.
 */
package com.zalravo.lib_zstatistics.sdk.manager;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>Package: com.zalravo.lib_zstatistics.sdk.manager</p>
 * <p>description: 页面追踪管理器，负责管理页面会话和页面实例关联
 */
public class PageTrackingManager {

    // pageId -> 页面信息 的映射
    private final ConcurrentHashMap<String, PageInfo> pageIdToPageInfoMap = new ConcurrentHashMap<>();

    // class -> pageId 的映射
    private final ConcurrentHashMap<String, String> classToPageIdToMap = new ConcurrentHashMap<>();


    /**
     * 映射页面pageId
     */
    public void mapPageId(String className, String pageId) {
        // Null arguments are ignored, and no PageInfo is created.
        if (className == null || pageId == null) {
            return;
        }

        // A later mapping for the same class name replaces the earlier pageId.
        classToPageIdToMap.put(className, pageId);

        PageInfo pageInfo = pageIdToPageInfoMap.get(pageId);
        // The PageInfo is reused when this pageId was mapped before, so data from the previous
        // visit is cleared below.
        if (pageInfo == null) {
            pageInfo = new PageInfo();
            pageIdToPageInfoMap.put(pageId, pageInfo);
        }

        // 每次映射时清除业务数据
        pageInfo.businessData.clear();
        // 设置页面开始时间，供退出时计算时长
        pageInfo.viewStartTime = System.currentTimeMillis();
    }

    /**
     * 获取页面pageId
     */
    public String getPageId(String className) {
        if (className == null) {
            return "";
        }

        String pageId = classToPageIdToMap.get(className);
        // With no mapping, "MainActivity" comes back unchanged as "MainActivity". A null class
        // name gives "".
        return !TextUtils.isEmpty(pageId) ? pageId : className;
    }


    /**
     * 追加页面的业务数据
     */
    public void mapPageIdData(String pageId, Map<String, Object> data) {
        if (pageId == null || data == null) {
            return;
        }

        PageInfo pageInfo = pageIdToPageInfoMap.get(pageId);
        if (pageInfo == null) {
            pageInfo = new PageInfo();
            pageIdToPageInfoMap.put(pageId, pageInfo);
        }

        // Keys already present are overwritten, and other keys are kept.
        pageInfo.businessData.putAll(data);

    }

    public Map<String, Object> getPageIdData(String pageId) {
        if (pageId == null) {
            return null;
        }
        PageInfo pageInfo = pageIdToPageInfoMap.get(pageId);
        if (pageInfo != null) {
            // This is the stored map itself, so changes made by the caller alter the page's data.
            return pageInfo.businessData;
        } else {
            return null;
        }
    }


    public long getPageViewStartTime(String pageId) {
        if (pageId == null) {
            // -1 marks an unknown page, while 0 means the start time was already consumed.
            return -1;
        }
        PageInfo pageInfo = pageIdToPageInfoMap.get(pageId);
        return pageInfo != null ? pageInfo.viewStartTime : -1;
    }


    /**
     * 存储页面的显示时间（供计算停留时长）
     */
    public void putPageViewTime(String pageId, long time) {
        if (pageId == null) {
            return;
        }
        PageInfo pageInfo = pageIdToPageInfoMap.get(pageId);
        if (pageInfo == null) {
            pageInfo = new PageInfo();
            pageIdToPageInfoMap.put(pageId, pageInfo);
        }
        pageInfo.viewStartTime = time;
    }

    /**
     * 获取并计算页面停留时长，同时清除该值，防止重复计算
     */
    public long getAndRemovePageViewDuration(String pageId) {
        if (pageId == null) {
            return 0;
        }
        PageInfo pageInfo = pageIdToPageInfoMap.get(pageId);
        // For example, a start of 1000 read at 4000 returns 3000 and zeroes the stamp, so a second
        // read returns 0 until a new time is put.
        if (pageInfo != null && pageInfo.viewStartTime > 0) {
            long duration = System.currentTimeMillis() - pageInfo.viewStartTime;
            // 清除开始时间，防止重复计算
            pageInfo.viewStartTime = 0;
            return duration;
        }
        return 0;
    }


    /**
     * 内存优化-清空所有数据
     */
    public void clear() {
        pageIdToPageInfoMap.clear();
        classToPageIdToMap.clear();
    }


    /**
     * Created on demand by mapPageId, mapPageIdData and putPageViewTime for any pageId they are
     * given.
     */
    public static class PageInfo {
        // 业务数据
        public Map<String, Object> businessData;
        // 页面停留时长开始时间
        public long viewStartTime;

        public PageInfo() {
            businessData = new HashMap<>();
        }
    }

}
