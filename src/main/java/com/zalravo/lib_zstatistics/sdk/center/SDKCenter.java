/*
 * Singleton that starts the statistics pipeline when it receives an OnStartServiceEvent. onEvent
 * keeps the config and context, skips non-main processes when configured to, and initializes only
 * once. Initialization registers an activity lifecycle observer and sends the content provider a
 * flush command. The class also keeps a per-Activity registry of business KV providers, held
 * weakly and keyed by the hash of the class name. getConfig returns the stored config only after
 * initialization has finished.
 */
package com.zalravo.lib_zstatistics.sdk.center;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;

import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.base.OnAddBusinessKV;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.center.data.ContentProviderHelper;
import com.zalravo.lib_zstatistics.sdk.center.event.OnStartServiceEvent;
import com.zalravo.lib_zstatistics.sdk.observable.ActivityLifecycleObservable;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.PackageUtils;

import java.lang.ref.WeakReference;

/**   核心类，做上下游的生命周期传递
 * desc   : SDK 中心点
 */
public final class SDKCenter implements Subscriber<OnStartServiceEvent> {

    private Application sContext;
    private ZczyConfig sConfig;

    private volatile boolean mInit = false;
    private boolean lookView = false;

    /**
     * Keys are the hashCode of an Activity's fully qualified class name. The get and remove
     * methods hash the string they are given, so callers must pass exactly getClass().getName()
     * for the lookup to match.
     */
    private final SparseArray<WeakReference<OnAddBusinessKV>> businessKVs = new SparseArray<>(7);

    private SDKCenter() {
    }

    /**
     * 初始化事件
     * @param center 事件流传入的 SDK 核心对象
     * @param event 初始化事件
     * @throws Exception 异常抛出
     */
    @Override
    public void onEvent(com.zalravo.lib_zstatistics.sdk.SDKCenter center, OnStartServiceEvent event) throws Exception {
        // The config and context are stored before the process check, so getContext is non-null
        // even in a process that returns early.
        sConfig = event.getConfig();
        sContext = sConfig.context;

        // When mainProcessModel is set, a secondary process returns here with mInit still false,
        // so getConfig there keeps building default configs.
        if (sConfig.mainProcessModel && !PackageUtils.isMain(sContext)) {
            LogUtil.d("ZStatistics", "非主进程不初始化");
            return;
        }

        if (mInit) {
            return;
        }

        // mInit is set before the debug checks below, so an exception thrown by one of them does
        // not let a later event retry initialization.
        mInit = true;

        LogUtil.CLOSE = !sConfig.debugMode;
        // Required fields are validated only in debug mode; a release build continues with empty
        // values.
        if (sConfig.debugMode) {
            if (TextUtils.isEmpty(sConfig.projectName))
                throw new IllegalStateException("未检测到有效的项目名");
            if (TextUtils.isEmpty(sConfig.url))
                throw new IllegalStateException("未检测到有效URL");
            if (TextUtils.isEmpty(sConfig.appId))
                throw new IllegalStateException("未检测到有效appId");
            if (TextUtils.isEmpty(sConfig.appSecret))
                throw new IllegalStateException("未检测到有效appSecret");
        }

        sConfig.setAppVersion(PackageUtils.getPackageVersionName(sContext));
        sConfig.setPackageName(sContext.getPackageName());

        sContext.registerActivityLifecycleCallbacks(new ActivityLifecycleObservable());

        // Sends type "3", which makes the provider flush its in-memory buffer or upload the stored
        // rows.
        ContentProviderHelper.post(sContext);

        LogUtil.d("ZStatistics", "初始化完成");
    }

    /***
     * 全局上下文
     * @return Application Application
     */
    public Application getContext() {
        return sContext;
    }

    /***
     * 获取配置文件
     * @return ZczyConfig配置文件
     */
    public ZczyConfig getConfig() {
        if (mInit) {
            return sConfig;
        }
        // Before initialization, each call returns a new default config built from sContext, which
        // is null if no start event has arrived yet. Changes made to that object are not kept.
        return new ZczyConfig(sContext);
    }

    /**
     * 上下游业务联动添加各类用户KV数据
     * @param activity 指定的activity
     * @param onAddBusinessKV KV
     */
    public void putBusinessKV(Activity activity, OnAddBusinessKV onAddBusinessKV) {
        // Every instance of the same Activity class shares one slot, so a newer registration
        // replaces the older one.
        businessKVs.put(activity.getClass().getName().hashCode(), new WeakReference<>(onAddBusinessKV));
    }

    /**
     * 获取指定的KV数据
     * @param activity 指定的activity
     * @return KV数据
     */
    public OnAddBusinessKV getBusinessKVs(String activity) {
        WeakReference<OnAddBusinessKV> businessKV = businessKVs.get(activity.hashCode());
        // The referent may already have been collected, so this can return null even for a
        // registered Activity.
        if (businessKV != null) return businessKV.get();
        return null;
    }

    /**
     * 移除指定KV数据
     * @param activity 指定的activity
     */
    public void removeBusinessKV(String activity) {
        WeakReference<OnAddBusinessKV> businessKV = businessKVs.get(activity.hashCode());
        if (businessKV != null) businessKV.clear();
        businessKVs.remove(activity.hashCode());
    }

    public static boolean isContains(String target) {
        // Goes through getConfig, so before initialization this queries a fresh default config.
        return getInstance().getConfig().isContains(target);
    }

    public static String getConfigMainClass() {
        return getInstance().getConfig().getMainClassName();
    }

    public static SDKCenter getInstance() {
        return Holder.singleton;
    }

    public void setLookView(boolean lookView) {
        this.lookView = lookView;
    }

    public boolean isLookView() {
        return lookView;
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the singleton
     * lazily and once, through JVM class-initialization locking.
     */
    private static final class Holder {
        public static final SDKCenter singleton = new SDKCenter();
    }
}
