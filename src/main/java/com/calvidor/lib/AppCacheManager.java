/*
 * Holds one process-wide instance that a Builder configures. build() hands the builder to init,
 * which copies its settings and may route RxJava errors to the crash callback. It also creates the
 * key-value cache store, registers for component callbacks, applies the HTTP config, saves any
 * custom cache path and starts UI lifecycle tracking. The static helpers reach that instance
 * through newInstance(). getFileCache2 reads the saved path back from the store and picks a cache
 * directory based on the SDK level and storage access.
 */
package com.calvidor.lib;

import android.Manifest;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.calvidor.lib.exception.IRunExceptionReport;
import com.calvidor.lib.http.IRxHttpConfig;
import com.calvidor.lib.http.service.AbstractHttpClientService;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.cache.ICacheEditServer;
import com.calvidor.lib.utils.cache.ICacheServer;
import com.calvidor.lib.utils.cache.UILifecycleCache;
import com.calvidor.lib.utils.cache.server.CacheSaverImpl;
import com.calvidor.lib.utils.device.DeviceIdCallback;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;

public class AppCacheManager implements ComponentCallbacks {
    /**
     * This one string has two uses: init writes the custom cache path to the store under it, and
     * getFileCache2 reads the path back with it.
     */
    public final static String CACHE_FILE_NAME = "CACHE_FILE_NAME";// 可供修改的缓存目录
    public boolean deviceNewMode = false;
    protected DeviceIdCallback deviceIdCallback;
    protected Application mApplication;
    /**
     * init sets this field, or cacheEditServer and getCacheServer create it while it is still
     * null; volatile makes the new reference visible to other threads.
     */
    protected volatile ICacheServer mCacheServer;
    protected IRunExceptionReport mCrashReport;
    /**
     * The lazy accessors read this so that they build the store with the same MMKV flag that init
     * used.
     */
    protected boolean newMMKV;

    private AppCacheManager() {

    }

    @kotlin.Deprecated(message = "过期不建议使用")
    public Gson getGson() {
        return new Gson();
    }

    /**
     * The order of steps matters here: mApplication must be set before CacheSaverImpl is built and
     * before callbacks are registered, and the store must exist before the cache path is written
     * to it.
     */
    private <T extends Application> void init(final Builder builder) {

        this.mCrashReport = builder.crashReport;
        this.mApplication = builder.application;
        this.deviceNewMode = builder.deviceNewMode;
        this.deviceIdCallback = builder.deviceIdCallback;
        UtilLog.setDEBUG(builder.debug);

        // When debugRxJava is false, RxJava's global error handler forwards errors to
        // postCrashReport. When it is true, no handler is installed here.
        if (!builder.debugRxJava)
            RxJavaPlugins.setErrorHandler(e -> AppCacheManager.this.postCrashReport(e));
        this.newMMKV = builder.newMMKV;
        mCacheServer = new CacheSaverImpl(mApplication, builder.newMMKV);
        mApplication.registerComponentCallbacks(AppCacheManager.this);

        if (null != builder.httpConfig) AbstractHttpClientService.initConfig(builder.httpConfig);
        // Only a non-empty path is written. A null or empty path leaves any value stored earlier
        // in place, so getFileCache2 keeps using that value.
        if (! TextUtils.isEmpty(builder.cachePath)) {
            mCacheServer.getCacheEditServer().putCache(CACHE_FILE_NAME, builder.cachePath);
        }
        UILifecycleCache.init(mApplication);


    }

    private Application getApp() {
        return this.mApplication;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    public File getFileCache2() {
        // With the empty default, each branch below returns its base directory itself rather than
        // a subfolder.
        final String exts = this.cacheEditServer().getString(CACHE_FILE_NAME, "");
        File cache = null;
        // Android SDK 30对读写卡权限进行最严格的管控
        if (Build.VERSION.SDK_INT >= 30) {
            // With all-files access the path is resolved under the shared storage root. Without
            // it, the path falls under the app-specific external cache directory.
            if (Environment.isExternalStorageManager()) {
                cache = TextUtils.isEmpty(exts) ?
                        Environment.getExternalStorageDirectory() :
                        new File(Environment.getExternalStorageDirectory(), exts);
            } else {
                // getExternalCacheDir() can return null when shared storage is unavailable; the
                // empty-path branch then leaves cache null and the internal cache dir is used below.
                cache = TextUtils.isEmpty(exts) ?
                        getApp().getExternalCacheDir() :
                        new File(getApp().getExternalCacheDir(), exts);
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 to 29, write access to shared storage depends on the runtime permission
            // being granted.
            boolean permission = ContextCompat.checkSelfPermission(getApp(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED;
            if (permission) {
                // If shared storage is mounted, its root is used. Otherwise the download cache
                // directory is used.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    cache = TextUtils.isEmpty(exts) ?
                            Environment.getExternalStorageDirectory() :
                            new File(Environment.getExternalStorageDirectory(), exts);
                } else cache = TextUtils.isEmpty(exts) ?
                        Environment.getDownloadCacheDirectory() :
                        new File(Environment.getDownloadCacheDirectory(), exts);
            } else {
                cache = TextUtils.isEmpty(exts) ?
                        getApp().getExternalCacheDir() :
                        new File(getApp().getExternalCacheDir(), exts);
            }

        } else {
            // Below API 23 the path is always built under the shared storage root, with no
            // permission check or mount check.
            cache = new File(Environment.getExternalStorageDirectory(), exts);
        }
        // The internal cache directory is the last resort when no branch produced a directory.
        if (cache == null) cache = getApp().getCacheDir();
        if (!cache.exists()) {
            // A failed mkdirs is only logged. The returned File may not exist, so callers must
            // allow for that.
            if (!cache.mkdirs()) {
                String absolutePath = cache.getAbsolutePath();
                UtilLog.e(AppCacheManager.class, "Failed to create cache directory: " + absolutePath);
            }
        }
        return cache;
    }

    /**
     * Returns the editing view of the store, creating the store first if it is still null.
     */
    public ICacheEditServer cacheEditServer() {
        if (null == mCacheServer) {
            mCacheServer = new CacheSaverImpl(mApplication, this.newMMKV);
        }
        return mCacheServer.getCacheEditServer();
    }

    public void postCrashReport(final Throwable e) {
        try {
            // Without a callback the throwable is dropped. An Exception thrown by the callback is
            // logged and not passed back to the caller.
            if (mCrashReport != null) mCrashReport.accept(e);
        } catch (Exception ex) {
            UtilLog.e(AppCacheManager.class, ex.getMessage());
        }
    }

    public DeviceIdCallback getDeviceIdCallback() {
        return this.deviceIdCallback;
    }

    /**
     * 获得设备模型, 是否是新设备
     */
    public boolean isDeviceNewMode() {
        return this.deviceNewMode;
    }

    public ICacheServer getCacheServer() {
        if (null == mCacheServer) {
            mCacheServer = new CacheSaverImpl(mApplication, this.newMMKV);
        }
        return mCacheServer;
    }

    /**
     * 获取单例
     */
    public static AppCacheManager newInstance() {
        // The instance is created when AppCacheHolder is first loaded, so it exists before build()
        // is called. It stays unconfigured until init runs.
        return AppCacheHolder.APP_CACHE;
    }

    /**
     * 获取系统Application
     */
    public static <T extends Application> T getApplication() {
        // Unchecked cast: the caller chooses T, and a wrong type fails at the caller's assignment
        // with ClassCastException.
        return (T) newInstance().getApp();
    }

    /**
     * 缓存目录
     */
    public static File getFileCache() {
        return newInstance().getFileCache2();
    }

    public static ICacheEditServer getCacheEditServer() {
        return newInstance().cacheEditServer();
    }

    public static ICacheServer cacheServer() {
        return newInstance().getCacheServer();
    }

    /**
     * 获取可存储的序列化数据
     */
    @kotlin.Deprecated(message = "过期不建议使用")
    public static <T> T getCache(String key, Class<T> cls, Object... defaultObject) {
        Object defaultValue = null;
        // Only the first vararg is used as the default. For example, getCache("k", String.class,
        // "x") with nothing stored under "k" returns "x".
        if (null != defaultObject && defaultObject.length > 0) defaultValue = defaultObject[0];
        // An empty key returns the default without touching the store.
        if (TextUtils.isEmpty(key)) return (T) defaultValue;
        Object t = cacheServer().getValueOld(key, cls, defaultValue);//与旧版本方法兼容
        // A null result from the store also falls back to the default.
        if (null != t) return (T) t;
        return (T) defaultValue;
    }

    /**
     * 移除 缓存数据
     */
    @kotlin.Deprecated(message = "过期不建议使用")
    public static void removeCache(String... key) {
        cacheServer().getCacheEditServer().remove(key);
    }

    /**
     * 存入 可序列化数据
     */

    @kotlin.Deprecated(message = "过期不建议使用")
    public static <T> boolean putCache(String key, T value) {
        // An empty or null key returns false and writes nothing.
        if (TextUtils.isEmpty(key)) return false;
        return cacheServer().putCacheOld(key, value);//老版本的兼容方法
    }

    private static class AppCacheHolder {
        private final static AppCacheManager APP_CACHE = new AppCacheManager();
    }

    public static class Builder {
        public String cachePath;
        public IRxHttpConfig httpConfig;
        public Application application;
        public boolean deviceNewMode = false, hookLifecycle;
        public DeviceIdCallback deviceIdCallback;
        public IRunExceptionReport crashReport;
        public boolean debug;
        public boolean debugRxJava;
        public boolean newMMKV;

        /**
         * If httpConfig is null, init skips AbstractHttpClientService.initConfig.
         */
        public Builder(Application application, IRxHttpConfig httpConfig) {
            this.application = application;
            this.httpConfig = httpConfig;
        }

        /**
         * 可供修改的缓存目录
         */
        public Builder setCachePath(String cachePath) {
            // init writes this path into the store only if it is non-empty.
            this.cachePath = cachePath;
            return this;
        }

        /**
         * 是否调试 RxJava, 否则 RxJava 错误交给 Crash 报告
         */
        public Builder setDebugRxJava(boolean debug) {
            // Setting true leaves RxJava's error handling as it is. Setting false sends RxJava
            // errors to the crash callback.
            this.debugRxJava = debug;
            return this;
        }

        public Builder setHookLifecycle(boolean hookLifecycle) {
            this.hookLifecycle = hookLifecycle;
            return this;
        }

        /**
         * 应用Crash报告回调
         */
        public Builder setCrashReport(IRunExceptionReport crashReport) {
            this.crashReport = crashReport;
            return this;
        }


        /**
         * 是否调试模式
         */
        public Builder setDebug(boolean b) {
            this.debug = b;
            return this;
        }

        /**
         * 是否新设备, 默认是 false
         */
        public Builder setDeviceNewMode(boolean b) {
            this.deviceNewMode = b;
            return this;
        }

        /**
         * 设备信息
         */
        public Builder setDeviceIdCallback(DeviceIdCallback callback) {
            this.deviceIdCallback = callback;
            return this;
        }

        /**
         * 是否使用新版 MMKV, 默认false
         */
        public Builder setUseNewMMKV(boolean b) {
            // The store is built with this flag, and the lazy accessors later reuse it.
            this.newMMKV = b;
            return this;
        }

        /**
         * The lock is this Builder, so only calls on the same builder are serialized. Each call
         * runs init again on the one shared instance.
         */
        synchronized public void build() {
            AppCacheManager.newInstance().init(this);
        }
    }
}
