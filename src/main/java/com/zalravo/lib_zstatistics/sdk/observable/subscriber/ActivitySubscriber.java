/*
 * Turns activity lifecycle events into analytics events. When the activity's class name equals the
 * configured main class, its ON_CREATE is reported as an app start and its ON_DESTROY as an app
 * exit. For any other activity, ON_CREATE stores the current time under the hash of its class
 * name, and ON_DESTROY takes that time back, computes the elapsed milliseconds and passes them to
 * OnVPAPageEvent.exrcutors. The static map is shared by every instance of this subscriber.
 */
package com.zalravo.lib_zstatistics.sdk.observable.subscriber;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.observable.event.ActivityLifecycleEvent;
import com.zalravo.lib_zstatistics.sdk.observable.event.vpa.OnVPAExitAppEvent;
import com.zalravo.lib_zstatistics.sdk.observable.event.vpa.OnVPAPageEvent;
import com.zalravo.lib_zstatistics.sdk.observable.event.vpa.OnVPAStartAppEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

/**
 * <p>文件描述：Activity 窗口管理监听<p>
 */
public class ActivitySubscriber implements Subscriber<ActivityLifecycleEvent> {


    /**
     * Creation times in milliseconds, keyed by the class-name hash. Two live activities of the
     * same class share one slot: a second ON_CREATE overwrites the stored time, and the first
     * ON_DESTROY consumes it.
     */
    public static SparseArray<Long> sClsActivityAction = new SparseArray<>();

    @Override
    public void onEvent(ActivityLifecycleEvent event) {
        Activity activity = event.getActivity();
        // Events that carry no activity are logged and dropped.
        if (activity == null) {
            LogUtil.d("ActivitySubscriber" , "Activity is null" );
            return;
        }
        Class<? extends Activity> cls = activity.getClass();
        String className = activity.getClass().getName();
        if (TextUtils.equals(cls.getName(), SDKCenter.getConfigMainClass())) {
            switch (event.event) {
                case ON_CREATE: //启动应用
                    new OnVPAStartAppEvent(cls).send();
                    break;
                case ON_DESTROY: //退出应用
                    new OnVPAExitAppEvent(cls).send();
                    break;
            }
        } else {
            switch (event.event) {
                case ON_CREATE: //创建窗口
                    sClsActivityAction.put(className.hashCode() , System.currentTimeMillis());
                    break;
                case ON_DESTROY: //销毁窗口
                    // A destroy with no stored start time reports nothing. For example, created at
                    // 1000 ms and destroyed at 4500 ms gives eventDuration 3500.
                    Long createTime = sClsActivityAction.get(className.hashCode());
                    if (createTime != null) {
                        long eventDuration = System.currentTimeMillis() - createTime;
                        OnVPAPageEvent.exrcutors(activity , eventDuration);
                        // Removing the entry after reporting means a repeated ON_DESTROY for the
                        // same class reports nothing.
                        sClsActivityAction.remove(className.hashCode());
                        LogUtil.d("ActivitySubscriber" , "Activity 界面时长 eventDuration=" , eventDuration + "");
                    }
                    break;
            }
        }
    }
}
