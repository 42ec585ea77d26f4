package com.zalravo.lib_zstatistics.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.event.OnStartServiceEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAClickEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAExposureEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAPageEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPATimeEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * @Description: 外部调用
 */
public final class ZStatistics {
    /**
     * 设置并发送配置信息
     *
     * @param config
     */
    public static void initConfig(ZczyConfig config) {
        // Initialization goes through the event so SDKCenter receives it as its subscriber. A
        // config with a null context fails earlier, in the ZczyConfig constructor.
        new OnStartServiceEvent(config).send();
    }

    /**
     * 点击私有收集点, 采用字段收集点
     *
     * @param context   类
     * @param eventName 当前类的收集点唯一编码
     */
    @Deprecated
    public static void onViewClick(Activity context, String eventName) {
        // Only the runtime class name is used as the page path, not the instance, so subclasses
        // report their own names.
        new OnVPAClickEvent(context.getClass().getName(), eventName).track();
    }

    /**
     * 点击私有收集点, 采用字段收集点
     *
     * @param context   类
     * @param eventName 当前类的收集点唯一编码
     */
    @Deprecated
    public static void onViewClick(Fragment context, String eventName) {
        // The Fragment's class name becomes the page context. A null fragment throws here.
        new OnVPAClickEvent(context.getClass().getName(), eventName).track();
    }

    /**
     * 点击私有收集点, 采用字段收集点
     *
     * @param context   类
     * @param eventName 当前类的收集点唯一编码
     */
    @Deprecated
    public static void onViewClick(Context context, String eventName) {
        // For a Context, the name is that of its concrete class, for example the Application class
        // when given the app context.
        new OnVPAClickEvent(context.getClass().getName(), eventName).track();
    }

    /**
     * 用于手动设置私有收集点
     *
     * @param type      私有收集点的类型
     * @param context   类的全路径
     * @param eventName 当前类的收集点唯一编码
     */
    @Deprecated
    public static void onEvent(EventType type, String context, String eventName) {
        // A null type is ignored; without this the switch would throw a NullPointerException.
        if (type == null) {
            return;
        }
        switch (type) {
            case ON_CLICK:
                new OnVPAClickEvent(context, eventName).track();
                break;
            case ON_VIEW:
                // ON_VIEW uses the context string as the page id and drops eventName.
                new OnVPAPageEvent(context).track();
                break;
            case ON_EXPOSURE:
                new OnVPAExposureEvent(context, eventName).track();
                break;
            // Any other EventType value is ignored silently.
            default:
                break;
        }
    }

    /**
     * 点击私有收集点, 采用字段收集点
     *
     * @param context   类的全路径
     * @param eventName 当前类的收集点唯一编码
     */
    public static void onViewClick(String context, String eventName) {
        new OnVPAClickEvent(context, eventName).track();
    }

    /**
     * 点击私有收集点, 采用字段收集点
     *
     * @param context   类的全路径
     * @param eventName 当前类的唯一编码
     * @param key       上传的数据key
     * @param val       上传的数据value
     */
    public static void onViewClick(String context, String eventName, String key, Object val) {
        // Adds one property to the click event before it is tracked.
        new OnVPAClickEvent(context, eventName).property(key, val).track();
    }

    /**
     * 点击私有收集点, 采用字段收集点
     *
     * @param context   类的全路径
     * @param eventName 当前类的收集点唯一编码
     * @param params    参数
     */
    public static void onViewClick(String context, String eventName, Map<String, Object> params) {
        new OnVPAClickEvent(context, eventName).properties(params).track();
    }

    /**
     * 曝光私有收集点, 采用字段收集点
     *
     * @param context 类的全路径
     * @param eventId 当前类的唯一编码
     */
    public static void onEventExposure(String context, String eventId) {
        new OnVPAExposureEvent(context, eventId).track();
    }

    /**
     * 曝光私有收集点, 采用字段收集点
     *
     * @param context 类的全路径
     * @param eventId 当前类的收集点唯一编码
     * @param key     上传的数据key
     * @param val     上传的数据value
     */
    public static void onEventExposure(String context, String eventId, String key, Object val) {
        new OnVPAExposureEvent(context, eventId).property(key, val).track();
    }

    /**
     * 曝光私有收集点, 采用字段收集点
     *
     * @param context 类的全路径
     * @param eventId 当前类的收集点唯一编码
     * @param params  参数
     */
    public static void onEventExposure(String context, String eventId, Map<String, Object> params) {
        new OnVPAExposureEvent(context, eventId).properties(params).track();
    }

    /**
     * 页面曝光收集点的关联参数
     *
     * @param context 页面
     * @param pageId  当前类的收集点唯一编码
     */
    public static void pageTrackMap(Activity context, String pageId) {
        // This only records the class-to-pageId mapping; no event is sent.
        SDKCenter.getInstance().putPageId(context.getClass().getName(), pageId);
    }

    /**
     * 页面曝光收集点的关联参数
     *
     * @param context 页面
     * @param pageId  当前类的收集点唯一编码
     * @param key     上传的数据key
     * @param val     上传的数据value
     */
    public static void pageTrackMap(Activity context, String pageId, String key, Object val) {
        // A capacity-1 map is enough for the single key/value pair.
        Map<String, Object> params = new HashMap<>(1);
        params.put(key, val);
        pageTrackMap(context, pageId, params);
    }

    /**
     * 页面曝光收集点的关联参数
     *
     * @param context 页面
     * @param pageId  当前类的收集点唯一编码
     * @param params  参数
     */
    public static void pageTrackMap(Activity context, String pageId, Map<String, Object> params) {
        // The mapping is recorded first, then the data is stored under pageId rather than under
        // the class name.
        pageTrackMap(context, pageId);
        SDKCenter.getInstance().putPageIdData(pageId, params);
    }


    /**
     * 页面曝光收集点的关联参数
     *
     * @param context Fragment
     * @param pageId  当前类的收集点唯一编码
     */
    public static void pageTrackMap(Fragment context, String pageId) {
        // Fragments of the same class share one mapping, so the last pageId set wins.
        SDKCenter.getInstance().putPageId(context.getClass().getName(), pageId);
    }

    /**
     * 页面曝光收集点的关联参数
     *
     * @param context Fragment
     * @param pageId  当前类的收集点唯一编码
     * @param key     上传的数据key
     * @param val     上传的数据value
     */
    public static void pageTrackMap(Fragment context, String pageId, String key, Object val) {
        Map<String, Object> params = new HashMap<>(1);
        params.put(key, val);
        pageTrackMap(context, pageId, params);
    }

    /**
     * 页面曝光收集点的关联参数
     *
     * @param context Fragment
     * @param pageId  当前类的收集点唯一编码
     * @param params  参数
     */
    public static void pageTrackMap(Fragment context, String pageId, Map<String, Object> params) {
        // Same order as the Activity overload: mapping first, then data by pageId.
        pageTrackMap(context, pageId);
        SDKCenter.getInstance().putPageIdData(pageId, params);
    }


    /**
     * 页面曝光收集点
     *
     * @param pageId 当前类的收集点唯一编码
     */
    public static void onPageEvent(String pageId) {
        // pageId is passed through unchanged to the page event.
        new OnVPAPageEvent(pageId).track();
    }

    /**
     * 页面曝光收集点
     *
     * @param pageId 当前类的收集点唯一编码
     * @param key    上传的数据key
     * @param val    上传的数据value
     */
    public static void onPageEvent(String pageId, String key, Object val) {
        new OnVPAPageEvent(pageId).property(key, val).track();
    }

    /**
     * 页面曝光收集点
     *
     * @param pageId 当前类的收集点唯一编码
     * @param params 参数
     */
    public static void onPageEvent(String pageId, Map<String, Object> params) {
        new OnVPAPageEvent(pageId).properties(params).track();
    }

    /**
     * 用户浏览页面时间
     *
     * @param pageId 当前类的收集点唯一编码
     */
    public static void onPageTime(String pageId) {
        // Duration handling happens inside OnVPATimeEvent; this only triggers tracking.
        new OnVPATimeEvent(pageId).track();
    }

    /**
     * 用户浏览页面时间
     *
     * @param pageId 当前类的收集点唯一编码
     * @param key    key
     * @param val    value
     */
    public static void onPageTime(String pageId, String key, Object val) {
        new OnVPATimeEvent(pageId).property(key, val).track();
    }

    /**
     * 用户浏览页面时间
     *
     * @param pageId 当前类的收集点唯一编码
     * @param params 参数
     */
    public static void onPageTime(String pageId, Map<String, Object> params) {
        new OnVPATimeEvent(pageId).properties(params).track();
    }

    // ==================== 公共数据存储（委托给SDKCenter） ====================

    /**
     * 添加页面关联业务数据
     *
     * @param pageId 页面标识
     * @param key    数据key
     * @param val    数据value
     */
    public static void putBusinessKV(String pageId, String key, Object val) {
        // A single pair is wrapped in a map and stored through the map overload.
        Map<String, Object> params = new HashMap<>(1);
        params.put(key, val);
        putBusinessKV(pageId, params);
    }

    /**
     * 存储页面关联业务数据
     *
     * @param pageId 页面标识
     * @param params 数据
     */
    public static void putBusinessKV(String pageId, Map<String, Object> params) {
        // This is the same store as pageTrackMap's data, so both write to one per-page map.
        SDKCenter.getInstance().putPageIdData(pageId, params);
    }

    // ==================== 流程追踪ID管理（委托给SDKCenter） ====================

    /**
     * 为指定场景创建跟踪ID
     *
     * @param scene 场景标识
     * @return 生成的追踪ID
     */
    public static String createTrace(String scene) {
        return SDKCenter.getInstance().createTrace(scene);
    }

    /**
     * 开始指定场景的跟踪
     *
     * @param scene 场景标识
     * @return 追踪ID
     */
    public static String startTrace(String scene) {
        return SDKCenter.getInstance().startTrace(scene);
    }

    /**
     * 切换到指定场景的跟踪
     *
     * @param scene 场景标识
     * @return 追踪ID
     */
    public static String switchTrace(String scene) {
        return SDKCenter.getInstance().switchTrace(scene);
    }

    /**
     * 结束指定场景的追踪
     *
     * @param scene 场景标识
     */
    public static void endTrace(String scene) {
        SDKCenter.getInstance().endTrace(scene);
    }

    /**
     * 获取指定场景的跟踪ID
     *
     * @param scene 场景标识
     * @return 追踪ID
     */
    public static String getTraceId(String scene) {
        return SDKCenter.getInstance().getTraceId(scene);
    }

    /**
     * 获取当前活跃的跟踪ID
     *
     * @return 当前活跃的跟踪ID
     */
    public static String getActiveTraceId() {
        return SDKCenter.getInstance().getActiveTraceId();
    }

    // ==================== 公共和业务数据存储（委托给SDKCenter） ====================

    /**
     * 添加公共参数
     *
     * @param key   参数名
     * @param value 参数值
     */
    public static void putSharedData(String key, Object value) {
        SDKCenter.getInstance().putSharedData(key, value);
    }

    /**
     * 添加公共参数
     *
     * @param data 参数映射
     */
    public static void putSharedData(Map<String, Object> data) {
        SDKCenter.getInstance().putSharedData(data);
    }

    /**
     * 添加与指定事件关联的数据
     *
     * @param key    数据键
     * @param value  数据值
     * @param events 关联的事件名称列表
     */
    public static void putSharedDataForEvents(String key, Object value, String... events) {
        SDKCenter.getInstance().putSharedDataForEvents(key, value, events);
    }

    /**
     * 添加与指定页面关联的公共数据
     *
     * @param key     数据键
     * @param value   数据值
     * @param pageIds 关联的页面ID列表
     */
    public static void putSharedDataForPages(String key, Object value, String... pageIds) {
        SDKCenter.getInstance().putSharedDataForPages(key, value, pageIds);
    }

    /**
     * 添加与指定事件和页面关联的公共数据
     *
     * @param key       数据键
     * @param value     数据值
     * @param events    关联的事件名称集合
     * @param childPage 关联的子页面ID集合
     */
    public static void putSharedDataForEventsAndPages(String key, Object value, Set<String> events, Set<String> childPage) {
        SDKCenter.getInstance().putSharedDataForEventsAndPages(key, value, events, childPage);
    }

    /**
     * 添加与指定事件和页面关联的公共数据
     *
     * @param key       数据键
     * @param value     数据值
     * @param eventType 事件类型
     * @param pageId    页面ID
     */
    public static void putSharedDataForEventsAndPages(String key, Object value, EventType eventType, String pageId) {
        SDKCenter.getInstance().putSharedDataForEventsAndPages(key, value, eventType, pageId);
    }

    /**
     * 获取全局公共数据
     *
     * @param key 数据键
     * @return 数据值
     */
    public static Object getSharedData(String key) {
        return SDKCenter.getInstance().getSharedData(key);
    }

    /**
     * 获取与指定事件和页面关联的公共数据
     *
     * @param key       数据键
     * @param eventName 事件名称
     * @param pageId    页面ID
     * @return 数据值
     */
    public static Object getSharedData(String key, String eventName, String pageId) {
        return SDKCenter.getInstance().getSharedData(key, eventName, pageId);
    }

    /**
     * 移除公共参数
     *
     * @param key 参数名
     */
    public static void removeSharedData(String key) {
        SDKCenter.getInstance().removeSharedData(key);
    }

    /**
     * 清理与指定页面关联的公共数据、来源页和流程追踪
     *
     * @param pageId 页面跟踪ID
     */
    public static void clearPageCache(String pageId) {
        // Null or empty page ids are ignored inside SDKCenter.
        SDKCenter.getInstance().clearPageCache(pageId);
    }

    // ==================== 跳转页管理（委托给SDKCenter） ====================

    /**
     * 为指定页面创建跳转页标识
     *
     * @param pageId 页面标识
     * @return 生成的跳转页标识
     */
    public static String createSource(String pageId) {
        return SDKCenter.getInstance().createSource(pageId);
    }

    /**
     * 开始指定页面的跳转页标识
     *
     * @param pageId 页面标识
     * @return 跳转页标识
     */
    public static String startSource(String pageId) {
        return SDKCenter.getInstance().startSource(pageId);
    }

    /**
     * 切换到指定页面的跳转页标识
     *
     * @param pageId 页面标识
     * @return 跳转页标识
     */
    public static String switchSource(String pageId) {
        return SDKCenter.getInstance().switchSource(pageId);
    }

    /**
     * 结束指定页面的跳转页标识
     *
     * @param pageId 页面标识
     */
    public static void endSource(String pageId) {
        SDKCenter.getInstance().endSource(pageId);
    }

    /**
     * 获取当前活跃的跳转页标识
     *
     * @return 当前活跃的跳转页标识
     */
    public static String getActiveSourcePage() {
        return SDKCenter.getInstance().getActiveSourcePage();
    }

    /**
     * 清理SDK内部的缓存数据
     */
    public static void destroy() {
        // Clears caches only; the SDK stays initialized.
        SDKCenter.getInstance().destroy();
    }
}
