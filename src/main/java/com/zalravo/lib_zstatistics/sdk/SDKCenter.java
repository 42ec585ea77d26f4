package com.zalravo.lib_zstatistics.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.core.ServiceLocator;
import com.zalravo.lib_zstatistics.sdk.event.OnStartServiceEvent;
import com.zalravo.lib_zstatistics.sdk.manager.EventDataManager;
import com.zalravo.lib_zstatistics.sdk.manager.FragmentPageManager;
import com.zalravo.lib_zstatistics.sdk.manager.PageTrackingManager;
import com.zalravo.lib_zstatistics.sdk.manager.SharedDataManager;
import com.zalravo.lib_zstatistics.sdk.manager.SourceFromPageManager;
import com.zalravo.lib_zstatistics.sdk.manager.TraceIdManager;
import com.zalravo.lib_zstatistics.sdk.manager.UserInfoManager;
import com.zalravo.lib_zstatistics.sdk.observable.ActivityLifecycleObservable;
import com.zalravo.lib_zstatistics.sdk.utils.LocationUtil;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.PackageUtils;

import java.util.Map;
import java.util.Set;

/**
 * @Description: SDK中心，主要用于扩展
 * 加入自定义内容
 */
public final class SDKCenter implements Subscriber<OnStartServiceEvent> {

    /**
     * SDK是否已经初始化
     */
    private volatile boolean mInit = false;
    /**
     * 配置类
     */
    private volatile ZczyConfig sConfig;
    /**
     * 上下文
     */
    private volatile Application sContext;
    /**
     * 存储业务数据的管理器
     */
    private EventDataManager eventDataManager;

    /**
     * 用户信息管理器
     */
    private final UserInfoManager userInfoManager = new UserInfoManager();

    /**
     * 页面跟踪管理器
     */
    private final PageTrackingManager pageTrackingManager = new PageTrackingManager();

    /**
     * 流程追踪ID管理器
     */
    private final TraceIdManager traceIdManager = new TraceIdManager();

    /**
     * 公共数据管理器
     */
    private final SharedDataManager sharedDataManager = new SharedDataManager();

    /**
     * 跳转页管理器
     */
    private final SourceFromPageManager sourceFromPageManager = new SourceFromPageManager();

    /**
     * FragmentPage管理器
     */
    private final FragmentPageManager fragmentPageManager = new FragmentPageManager();

    /**
     * The constructor is private so the only instance is the one built in Holder.
     */
    private SDKCenter() {

    }

    /**
     * This runs once per OnStartServiceEvent. Config and context are replaced every time, but
     * manager setup runs only on the first call that reaches the main-process branch.
     */
    @Override
    public void onEvent(SDKCenter scope, OnStartServiceEvent event) throws Exception {
        //初始化配置
        sConfig = event.getConfig();
        // The config's context is the application context cast in ZczyConfig's constructor, so
        // lifecycle callbacks are registered app-wide.
        sContext = sConfig.context;
        //设置调试模式
        LogUtil.setDebugEnabled(sConfig.debugMode);

        //调试模式下验证配置有效性
        if (sConfig.debugMode) {
            // Invalid configs throw only in debug mode; in release a missing projectName, url,
            // appId or context passes through unchecked.
            validateConfig();
        }

        //只在App主进程初始化资源，非主进程只保存ZczyConfig
        if (sConfig.mainProcessModel && !PackageUtils.isMain(sContext)) {
            //注册ZczyConfig
            ServiceLocator.register(ZczyConfig.class, sConfig);
            // In a non-main process, mInit stays false, so getConfig() returns null there even
            // though the config is registered.
            return;
        }

        //防止重复初始化
        if (mInit) {
            return;
        }
        // The flag is set before the managers are registered, so getConfig() can return the config
        // while registration is still in progress.
        mInit = true;

        // eventDataManager is created only here. Until initialization succeeds,
        // getEventDataManager() returns null and destroy() does not touch it.
        eventDataManager = new EventDataManager(sContext);
        //注册ZczyConfig
        ServiceLocator.register(ZczyConfig.class, sConfig);
        // 注册用户信息管理器
        ServiceLocator.register(UserInfoManager.class, userInfoManager);
        // 注册页面跟踪管理器
        ServiceLocator.register(PageTrackingManager.class, pageTrackingManager);
        // 注册追踪ID管理器
        ServiceLocator.register(TraceIdManager.class, traceIdManager);
        // 注册共享数据管理器
        ServiceLocator.register(SharedDataManager.class, sharedDataManager);
        // 注册来源页面管理器
        ServiceLocator.register(SourceFromPageManager.class, sourceFromPageManager);
        // 注册FragmentPage管理器
        ServiceLocator.register(FragmentPageManager.class, fragmentPageManager);
        // 注册事件数据管理器
        ServiceLocator.register(EventDataManager.class, eventDataManager);

        //配置信息
        sConfig.setAppVersion(PackageUtils.getPackageVersionName(sContext));
        // App version and package name are always overwritten from the running package, so values
        // the caller set are replaced.
        sConfig.setPackageName(sContext.getPackageName());

        //开始订阅页面生命周期
        sContext.registerActivityLifecycleCallbacks(new ActivityLifecycleObservable());
        // post() runs only after every manager is registered with ServiceLocator.
        eventDataManager.post();
        LogUtil.d("SDK初始化完成");
    }

    /**
     * 验证配置是否有效
     */
    private void validateConfig() {
        // The four checks run in order and only the first failure is reported.
        if (TextUtils.isEmpty(sConfig.projectName)) {
            throw new IllegalStateException("projectName不能为空");
        }
        if (TextUtils.isEmpty(sConfig.url)) {
            throw new IllegalStateException("url不能为空");
        }
        if (TextUtils.isEmpty(sConfig.appId)) {
            throw new IllegalStateException("appId不能为空");
        }
        if (sConfig.context == null) {
            throw new IllegalStateException("context不能为空");
        }

    }

    /**
     * 获取上下文
     *
     * @return
     */
    public Application getContext() {
        // This is set even in non-main processes or before a duplicate init returns, so it may be
        // non-null while getConfig() is still null.
        return sContext;
    }


    /**
     * 获取配置类，未初始化时返回null
     *
     * @return
     */
    public ZczyConfig getConfig() {
        // Returns null until the first full main-process initialization, even if an event has
        // already stored sConfig.
        return mInit && sConfig != null ? sConfig : null;
    }

    /**
     * Null before initialization, and always null in processes that skip initialization.
     */
    public EventDataManager getEventDataManager() {
        return eventDataManager;
    }


    /**
     * 获取用户信息管理器
     *
     * @return
     */
    public UserInfoManager getUserInfoManager() {
        return userInfoManager;
    }

    /**
     * 获取流程追踪ID管理器
     *
     * @return
     */
    public TraceIdManager getTraceIdManager() {
        return traceIdManager;
    }

    /**
     * 获取公共数据管理器
     *
     * @return
     */
    public SharedDataManager getSharedDataManager() {
        return sharedDataManager;
    }

    /**
     * 获取跳转页管理器
     *
     * @return
     */
    public SourceFromPageManager getSourceFromPageManager() {
        return sourceFromPageManager;
    }

    /**
     * 获取FragmentPage管理器
     *
     * @return
     */
    public FragmentPageManager getFragmentPageManager() {
        return fragmentPageManager;
    }

    // ==================== 公共数据存储（委托给PageTrackingManager） ====================

    /**
     * 存储页面标识
     *
     * @param classPath 页面的完整路径
     * @param pageId    页面标识符
     */
    public void putPageId(String classPath, String pageId) {
        // Page ids are keyed by class name, so instances of the same page class share one mapping.
        pageTrackingManager.mapPageId(classPath, pageId);
    }

    /**
     * 获取页面标识
     *
     * @param classPath 页面的完整路径
     * @return 页面标识符
     */
    public String getPageId(String classPath) {
        return pageTrackingManager.getPageId(classPath);
    }

    /**
     * 存储页面对应的数据
     *
     * @param pageId 页面标识符
     * @param data   页面数据
     */
    public void putPageIdData(String pageId, Map<String, Object> data) {
        pageTrackingManager.mapPageIdData(pageId, data);
    }

    /**
     * 获取页面对应的数据
     *
     * @param pageId 页面标识符
     * @return 页面数据
     */
    public Map<String, Object> getPageIdData(String pageId) {
        return pageTrackingManager.getPageIdData(pageId);
    }

    /**
     * 存储页面浏览时间
     *
     * @param pageId 页面标识符
     * @param time   页面浏览时间戳
     */
    public void putViewPageTime(String pageId, long time) {
        pageTrackingManager.putPageViewTime(pageId, time);
    }

    /**
     * 获取页面浏览时间
     *
     * @param pageId 页面标识符
     * @return 页面浏览开始时间戳
     */
    public long getViewPageTime(String pageId) {
        return pageTrackingManager.getPageViewStartTime(pageId);
    }

    /**
     * 获取页面浏览时长并移除页面浏览记录
     *
     * @param pageId 页面标识符
     * @return 页面浏览时长
     */
    public long getAndRemovePageViewDuration(String pageId) {
        return pageTrackingManager.getAndRemovePageViewDuration(pageId);
    }

    // ==================== 流程追踪ID管理（委托给TraceIdManager） ====================

    /**
     * 为指定场景创建跟踪ID
     *
     * @param scene 场景标识
     * @return 生成的追踪ID
     */
    public String createTrace(String scene) {
        return traceIdManager.createTrace(scene);
    }

    /**
     * 开始指定场景的跟踪
     *
     * @param scene 场景标识
     * @return 追踪ID
     */
    public String startTrace(String scene) {
        return traceIdManager.startTrace(scene);
    }

    /**
     * 切换到指定场景的跟踪
     *
     * @param scene 场景标识
     * @return 追踪ID
     */
    public String switchTrace(String scene) {
        return traceIdManager.switchTrace(scene);
    }

    /**
     * 结束指定场景的追踪
     *
     * @param scene 场景标识
     */
    public void endTrace(String scene) {
        traceIdManager.endTrace(scene);
    }

    /**
     * 获取指定场景的跟踪ID
     *
     * @param scene 场景标识
     * @return 追踪ID
     */
    public String getTraceId(String scene) {
        return traceIdManager.getTraceId(scene);
    }

    /**
     * 获取当前活跃的跟踪ID
     *
     * @return 当前活跃的跟踪ID
     */
    public String getActiveTraceId() {
        return traceIdManager.getActiveTraceId();
    }

    /**
     * 检查当前是否有活跃的跟踪
     *
     * @return true表示有活跃跟踪，false表示没有
     */
    public boolean isTraceActive() {
        return traceIdManager.isActive();
    }

    // ==================== 公共和业务数据存储（委托给SharedDataManager） ====================

    /**
     * 添加公共参数
     *
     * @param key   参数名
     * @param value 参数值
     */
    public void putSharedData(String key, Object value) {
        sharedDataManager.put(key, value);
    }

    /**
     * 添加公共参数
     *
     * @param data 参数映射
     */
    public void putSharedData(Map<String, Object> data) {
        sharedDataManager.putAll(data);
    }

    /**
     * 添加与指定事件关联的数据
     *
     * @param key    数据键
     * @param value  数据值
     * @param events 关联的事件名称列表
     */
    public void putSharedDataForEvents(String key, Object value, String... events) {
        sharedDataManager.putForEvents(key, value, events);
    }

    /**
     * 添加与指定页面关联的公共数据
     *
     * @param key     数据键
     * @param value   数据值
     * @param pageIds 关联的页面ID列表
     */
    public void putSharedDataForPages(String key, Object value, String... pageIds) {
        sharedDataManager.putForPages(key, value, pageIds);
    }

    /**
     * 添加与指定事件和页面关联的公共数据
     *
     * @param key       数据键
     * @param value     数据值
     * @param events    关联的事件名称集合
     * @param childPage 关联的子页面ID集合
     */
    public void putSharedDataForEventsAndPages(String key, Object value, Set<String> events, Set<String> childPage) {
        sharedDataManager.putForEventsAndPages(key, value, events, childPage);
    }

    /**
     * 添加与指定事件和页面关联的公共数据
     *
     * @param key       数据键
     * @param value     数据值
     * @param eventType 事件类型
     * @param pageId    页面ID
     */
    public void putSharedDataForEventsAndPages(String key, Object value, EventType eventType, String pageId) {
        sharedDataManager.putForEventsAndPages(key, value, eventType, pageId);
    }

    /**
     * 获取全局公共数据
     *
     * @param key 数据键
     * @return 数据值
     */
    public Object getSharedData(String key) {
        return sharedDataManager.get(key);
    }

    /**
     * 获取与指定事件和页面关联的公共数据
     *
     * @param key       数据键
     * @param eventName 事件名称
     * @param pageId    页面ID
     * @return 数据值
     */
    public Object getSharedData(String key, String eventName, String pageId) {
        return sharedDataManager.get(key, eventName, pageId);
    }

    /**
     * 移除公共参数
     *
     * @param key 参数名
     */
    public void removeSharedData(String key) {
        sharedDataManager.remove(key);
    }

    /**
     * 清理与指定页面关联的公共数据、来源页和流程追踪
     *
     * @param pageId 页面跟踪ID
     */
    public void clearPageCache(String pageId) {
        // Null or empty ids are ignored, so nothing is removed for them.
        if (pageId == null || pageId.isEmpty()) {
            return;
        }
        // A single page id clears shared data, the source page and the trace that used that id as
        // its scene.
        sharedDataManager.removeByPageId(pageId);
        sourceFromPageManager.endSource(pageId);
        traceIdManager.endTrace(pageId);
    }

    // ==================== 跳转页管理（委托给SourceFromPageManager） ====================

    /**
     * 为指定页面创建跳转页标识
     *
     * @param pageId 页面标识
     * @return 生成的跳转页标识
     */
    public String createSource(String pageId) {
        return sourceFromPageManager.createSource(pageId);
    }

    /**
     * 开始指定页面的跳转页标识
     *
     * @param pageId 页面标识
     * @return 跳转页标识
     */
    public String startSource(String pageId) {
        return sourceFromPageManager.startSource(pageId);
    }

    /**
     * 切换到指定页面的跳转页标识
     *
     * @param pageId 页面标识
     * @return 跳转页标识
     */
    public String switchSource(String pageId) {
        return sourceFromPageManager.switchSource(pageId);
    }

    /**
     * 结束指定页面的跳转页标识
     *
     * @param pageId 页面标识
     */
    public void endSource(String pageId) {
        sourceFromPageManager.endSource(pageId);
    }

    /**
     * 获取当前活跃的跳转页标识
     *
     * @return 当前活跃的跳转页标识
     */
    public String getActiveSourcePage() {
        return sourceFromPageManager.getActiveSourcePage();
    }

    /**
     * 检查当前是否有活跃的跳转页标识
     *
     * @return true表示有活跃跳转页，false表示没有
     */
    public boolean isSourceActive() {
        return sourceFromPageManager.isActive();
    }

    /**
     * 收集点是否包含在过滤列表中
     *
     * @param clzName 类的全限定名
     * @return true表示包含，false表示不包含
     */
    public static boolean isContains(String clzName) {
        // Before initialization there is no config, so nothing counts as filtered.
        ZczyConfig config = getInstance().getConfig();
        return config != null && config.isContains(clzName);
    }

    /**
     * 获取主页面路径
     *
     * @return 主页面的完整类名
     */
    public static String getConfigMainClass() {
        // Returns "" both before initialization and when no main class is set.
        ZczyConfig config = getInstance().getConfig();
        return config != null ? config.getMainClassName() : "";
    }

    /**
     * 获取SDK中心的单例实例
     *
     * @return SDK中心实例
     */
    public static SDKCenter getInstance() {
        // Holder is loaded on first access, so the singleton is created lazily and thread-safely
        // by the class loader.
        return Holder.singleton;
    }

    /**
     * SDK销毁资源
     * <p>
     * 清理所有管理器和缓存数据
     */
    public void destroy() {
        // 清理位置资源
        LocationUtil.destroy();
        // 清理所有管理器的数据
        pageTrackingManager.clear();
        // Only cached data is cleared. mInit, the config and ServiceLocator registrations stay, so
        // initConfig does not reinitialize.
        traceIdManager.clear();
        sharedDataManager.clear();
        sourceFromPageManager.clear();
        fragmentPageManager.clear();

        // eventDataManager and userInfoManager are not cleared here.
        LogUtil.d("内存紧张清理缓存数据");
    }

    /**
     * 单例持有者
     */
    private static final class Holder {
        /**
         * SDK中心单例
         */
        public static final SDKCenter singleton = new SDKCenter();
    }
}
