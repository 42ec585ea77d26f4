package com.zalravo.lib_zstatistics.sdk;

import android.app.Application;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description: Config配置
 */
public class ZczyConfig {
    /**
     * 上下文
     */
    public Application context;

    /**
     * 项目名称
     */
    public String projectName;

    /**
     * 包名
     */
    public String packageName;

    /**
     * 是否是调试模式
     */
    public boolean debugMode;

    /**
     * 秘钥
     */
    public String appSecret;

    /**
     * 应用版本
     */
    public String appVersion;

    /**
     * 应用Id
     */
    public String appId;

    /**
     * 展示id
     */
    public String appShowId;

    /**
     * 上传数据的URL
     */
    public String url;
    /**
     * 过滤收集点的类名
     */
    public Set<String> filterClass = ConcurrentHashMap.newKeySet();

    /**
     * 主页面路径
     */
    public String mainClassName;

    /**
     * 初始化sdk是否在主进程中
     */
    public boolean mainProcessModel = true;

    /**
     * 连接超时时间
     */
    public int connectTimeout = 10000;

    /**
     * 读取超时时间
     */
    public int readTimeout = 60000;

    /**
     * Only the application context is kept, so an Activity passed here is not retained. A null
     * argument throws.
     */
    public ZczyConfig(Application context) {
        this.context = (Application) context.getApplicationContext();
    }

    /**
     * 设置项目名称
     *
     * @param projectName 项目名称
     * @return 当前实例
     */
    public ZczyConfig setProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    /**
     * 设置应用ID
     *
     * @param appId 应用ID
     * @return 当前实例
     */
    public ZczyConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * 设置包名
     *
     * @param packageName 包名
     * @return 当前实例
     */
    public ZczyConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    /**
     * 设置调试模式
     *
     * @param debugMode 是否开启调试模式
     * @return 当前实例
     */
    public ZczyConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    /**
     * 设置应用秘钥
     *
     * @param appSecret 应用秘钥
     * @return 当前实例
     */
    public ZczyConfig setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return this;
    }

    /**
     * 设置上传数据的URL
     *
     * @param url 上传数据的URL
     * @return 当前实例
     */
    public ZczyConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * 设置应用展示ID
     *
     * @param appShowId 应用展示ID
     * @return 当前实例
     */
    public ZczyConfig setAppShowId(String appShowId) {
        this.appShowId = appShowId;
        return this;
    }

    /**
     * 设置过滤指定类
     *
     * @param clz 类对象
     * @return 当前实例
     */
    public ZczyConfig setFilterClass(Class<?> clz) {
        // The filter list only grows; there is no remove. Matching uses getName(), so a Class and
        // its name string are equal entries.
        this.filterClass.add(clz.getName());
        return this;
    }

    /**
     * 设置过滤指定类
     *
     * @param clz 类名字符串
     * @return 当前实例
     */
    public ZczyConfig setFilterClass(String clz) {
        // Matching is by exact name, so a nested class needs its binary name with "$".
        this.filterClass.add(clz);
        return this;
    }

    /**
     * 设置应用程序的主类
     *
     * @param mainClassName 主类全限定名
     * @return 当前实例
     */
    public ZczyConfig setMainClassName(String mainClassName) {
        this.mainClassName = mainClassName;
        return this;
    }

    /**
     * 设置应用版本号
     *
     * @param appVersion 应用版本号
     * @return 当前实例
     */
    public ZczyConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * 设置SDK初始化的进程模型
     * true：在主进程中初始化SDK
     * false：在当前进程（可能是子进程）中初始化SDK
     *
     * @param mainProcessModel 是否在主进程中初始化
     * @return 当前实例
     */
    public ZczyConfig setMainProcessModel(boolean mainProcessModel) {
        this.mainProcessModel = mainProcessModel;
        return this;
    }

    /**
     * 获取项目名称
     *
     * @return 项目名称，如果未设置则返回空字符串
     */
    public String getProjectName() {
        // Getters return "" for unset strings, but the public fields can still be null.
        return projectName == null ? "" : projectName;
    }

    /**
     * 获取包名
     *
     * @return 包名，如果未设置则返回空字符串
     */
    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    /**
     * 获取当前是否为调试模式
     *
     * @return 当前是否为调试模式
     */
    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * 获取应用ID
     *
     * @return 应用ID，如果未设置则返回空字符串
     */
    public String getAppId() {
        return appId == null ? "" : appId;
    }

    /**
     * 获取应用秘钥
     *
     * @return 应用秘钥，如果未设置则返回空字符串
     */
    public String getAppSecret() {
        return appSecret == null ? "" : appSecret;
    }

    /**
     * 获取上传数据的URL
     *
     * @return 上传数据的URL，如果未设置则返回空字符串
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    /**
     * 获取当前过滤的类
     *
     * @return 当前过滤的类
     */
    public Set<String> getFilterClass() {
        return filterClass;
    }

    /**
     * 判断指定的类名是否包含在过滤列表中
     *
     * @param clzName 要检查的类名
     * @return 如果类名包含在过滤列表中则返回true，否则返回false
     */
    public boolean isContains(String clzName) {
        // A null name or an empty filter set returns false without a lookup. ConcurrentHashMap key
        // sets reject a null lookup, so the null check avoids an exception.
        if (clzName == null || filterClass.isEmpty()) {
            return false;
        }
        return filterClass.contains(clzName);
    }

    /**
     * 获取主页面路径
     *
     * @return 主页面类名，如果未设置则返回空字符串
     */
    public String getMainClassName() {
        return mainClassName == null ? "" : mainClassName;
    }

    /**
     * 获取应用版本号
     *
     * @return 应用版本号，如果未设置则返回空字符串
     */
    public String getAppVersion() {
        return appVersion == null ? "" : appVersion;
    }

    /**
     * 获取上下文
     *
     * @return 上下文对象
     */
    public Application getContext() {
        return context;
    }
}
