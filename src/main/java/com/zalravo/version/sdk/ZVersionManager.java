/*
 * Singleton that configures and runs the version-update SDK. An app fills in a Build and calls
 * build(). In the process where Utils.equalProcess returns true, that copies the settings into
 * this instance and into SDKConfig and starts tracking live activities. The start overloads must
 * come after this, since they pass the stored Application to new tasks. Each start adds tasks
 * chosen by mode, or an RN-container task, to the shared Task queue and starts it, while path,
 * authority, logging and bundle-load events go to the configured IDynamicParams.
 */
package com.zalravo.version.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalravo.version.sdk.app.VersionLoadDialog;
import com.zalravo.version.sdk.app.task.TaskApp;
import com.zalravo.version.sdk.rn.OnRnBundleLoadEvent;
import com.zalravo.version.sdk.rn.RNVersion;
import com.zalravo.version.sdk.rn.task.TaskRNBundleOnContainer;
import com.zalravo.version.sdk.rn.task.TaskRNPreloaderBundle;
import com.zalravo.version.sdk.rn.task.TaskRNSigleBundle;
import com.zalravo.version.sdk.tasks.Task;
import com.zalravo.version.sdk.tasks.model.Utils;
import com.zalravo.version.sdk.utils.ZLog;

import java.util.Stack;

/**
 * 类描述：组件管理器
 * <p>
 * 类说明：插件管理器
 * </p>
 */
public class ZVersionManager {

    private final static String TAG = "ZVersionManager";

    private final static ZVersionManager sInstance = new ZVersionManager();

    /**
     * One queue shared by every start call; tasks from later calls are added to this same
     * instance.
     */
    private final Task mTasks = new Task();
    private ModeType mode;
    private Application mContext;
    /**
     * Starts as an implementation with only default methods and is replaced only by a non-null
     * callback from Build.
     */
    private IDynamicParams configCallback = new IDynamicParams() {
    };

    /**
     * Activities created and not yet destroyed, with the newest on top; VersionLoadDialog is never
     * added.
     */
    private final Stack<Activity> activityArrayList = new Stack<>();

    private ZVersionManager() {
    }


    /**
     * 初始化插件sodk管理器
     *
     * @param builder 参数
     */
    private void init(Build builder) {
        mContext = builder.context;
        this.mode = builder.mode;
        if(builder.callback != null){
            this.configCallback = builder.callback;
        }
        SDKConfig.APP_ID = builder.appId;
        SDKConfig.CLIENT_TYPE = builder.clientType;
        // The debug flag picks the test gateway instead of the production base URL for
        // SDKConfig.APK_URL.
        if (builder.debugModel) {
            SDKConfig.APK_URL = "https://sit-gateway.versionsdk.example";
        } else {
            SDKConfig.APK_URL = "https://api.versionsdk.example";
        }

        // 监听创建的Activity
        mContext.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                if (activity.getClass() == VersionLoadDialog.class) {
                    return;
                }
                activityArrayList.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity.getClass() == VersionLoadDialog.class) {
                    return;
                }
                // Stack.remove drops the destroyed instance wherever it sits, so the top stays the
                // newest surviving activity.
                activityArrayList.remove(activity);
            }
        });
        ZLog.debugModel = builder.debugModel;
        ZLog.i(TAG, " start plugins 成功 ============mode=" + builder.mode);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 启动插件SDK服务
     */
    public void start() {
        // Uses the mode stored at init, which is MODELTYPE_APP_RN unless Build.setMode changed it.
        checkVersion(mode);
    }

    /**
     * 启动插件SDK服务
     *
     * @param mode 类型
     */
    public void start(ModeType mode) {
        // The given mode applies to this call only and is not stored.
        checkVersion(mode);
    }


    public void start(RNVersion rnVersion) {
        mTasks.add(new TaskRNBundleOnContainer(mContext, rnVersion));
        mTasks.start();
    }

    private void checkVersion(ModeType mode) {
        // APP queues the app task; APP_RN queues the app task plus the single-bundle and preloader
        // RN tasks; RN queues only the single-bundle task. A null mode adds nothing, but the queue
        // is still started.
        if (mode == ModeType.MODELTYPE_APP) {
            mTasks.add(new TaskApp(mContext));
        } else if (mode == ModeType.MODELTYPE_APP_RN) {
            mTasks.add(new TaskApp(mContext));
            mTasks.add(new TaskRNSigleBundle(mContext));
            mTasks.add(new TaskRNPreloaderBundle(mContext));
        } else if (mode == ModeType.MODELTYPE_RN) {
            mTasks.add(new TaskRNSigleBundle(mContext));
        }
        mTasks.start();
    }


    public Activity getCurrentActivity() {
        // peek throws EmptyStackException when no tracked activity exists, for example before any
        // activity is created after init.
        return activityArrayList.peek();
    }


    public String getFilePath() {
        return configCallback.getFilePath(mContext);
    }

    public String getAuth() {
        return configCallback.getAuth(mContext);
    }

    public void log(String error) {
        if (configCallback != null) {
            configCallback.log(error);
        }
    }

    public OnRnBundleLoadEvent getOnRnBundleLoadEvent() {
        // Falls back to a listener with no overrides when the callback returns null, so callers
        // never receive null.
        OnRnBundleLoadEvent  event = null;
        if(configCallback != null) {
            event = configCallback.getOnRnBundleLoadEvent();
        }
        if(event == null){
            event = new OnRnBundleLoadEvent(){};
        }
        return event;
    }

    public IDynamicParams getCallback() {
        return configCallback;
    }

    /**
     * 插件SDK管理器
     */
    public static ZVersionManager getInstance() {
        return sInstance;
    }

    public static class Build implements IDynamicParams {
        private ModeType mode = ModeType.MODELTYPE_APP_RN;
        private Application context;
        private String appId;
        private String clientType;
        private boolean debugModel;
        private IDynamicParams callback;
        /**
         * Build构造函数
         *
         * @param context 全局上下文对象
         */
        public Build(Application context) {
            this.context = context;
            // The builder is its own IDynamicParams, so without setCallback its default methods
            // serve; setCallback(null) leaves the manager on its own default implementation.
            this.callback = this;
        }

        public Build setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * 设置插件模式
         */
        public Build setMode(ModeType mode) {
            this.mode = mode;
            return this;
        }

        public Build setClientType(String clientType) {
            this.clientType = clientType;
            return this;
        }

        public Build setDebugModel(boolean debugModel) {
            this.debugModel = debugModel;
            return this;
        }

        public Build setCallback(IDynamicParams callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 构建完成,进行服务的启动
         */
        public void build() {
            // In any other process build() does nothing, leaving the manager without a context or
            // configuration.
            boolean isMainProcess = Utils.equalProcess(context);
            if(isMainProcess){
                getInstance().init(this);
            }
        }
    }
}
