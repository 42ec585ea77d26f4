/*
 * Turns an Activity lifecycle callback into statistics work when the SDK runs this event's
 * beforeTask step. Only the main Activity, matched by full class name against the configured main
 * class, marks app start on create and app exit on destroy. Every Activity gets a page event on
 * start, a stored start time on resume and a duration event on pause, all keyed by the page id
 * that SDKCenter derives from the class name.
 */
package com.zalravo.lib_zstatistics.sdk.observable.event;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.manager.EventDataManager;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAAppExitEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAAppStartEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAPageEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPATimeEvent;

public class ActivityLifecycleEvent implements Event {

    private final Activity activity;
    private final Class<?> tagClass;
    private final String className;
    private final Lifecycle.Event event;

    public ActivityLifecycleEvent(Activity activity, Lifecycle.Event event) {
        this.activity = activity;
        // The class object goes to the app start and exit events, while the name string is used
        // for matching and page-id lookup.
        this.tagClass = activity.getClass();
        this.className = activity.getClass().getName();
        this.event = event;
    }

    @Override
    public boolean beforeTask(SDKCenter data) throws Exception {
        // Shadows the field: from here on the page id is used, except in the main-class checks,
        // which compare the raw class name.
        String className = data.getPageId(this.className);
        // ON_STOP and ON_ANY match no case and go straight to the default result.
        switch (event) {
            case ON_CREATE:
                // 检查是否为主 Activity，如果是则发出 VPA 触发事件
                if (TextUtils.equals(this.className, SDKCenter.getConfigMainClass())) {
                    new OnVPAAppStartEvent(tagClass).send();
                }
                break;
            case ON_RESUME:
                // 存储页面启动时间（用于页面浏览时长计算）
                data.putViewPageTime(className, System.currentTimeMillis());
                break;
            case ON_START:
                // 发出 VPA 页面事件
                new OnVPAPageEvent(className).send();
                break;
            case ON_DESTROY:
                // 检查是否为主 Activity，如果是则发出 VPA 退出事件
                if (TextUtils.equals(this.className, SDKCenter.getConfigMainClass())) {
                    new OnVPAAppExitEvent(tagClass).send();
                }
                // 清除页面缓存数据
                data.clearPageCache(className);
                // 同步发送缓存的埋点事件
                EventDataManager eventDataManager = data.getEventDataManager();
                if (eventDataManager != null) eventDataManager.postSync();
                break;
            case ON_PAUSE:
                // 计算页面浏览时长并发送 VPA 时长事件
                new OnVPATimeEvent(className).send();
                break;
        }
        return Event.super.beforeTask(data);
    }

}
