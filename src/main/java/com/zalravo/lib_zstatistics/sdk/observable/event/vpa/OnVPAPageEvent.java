/*
 * Records a page view for an activity as an ON_VIEW event carrying the time spent, using instances
 * from a three-slot synchronized pool. After VPAEvent's afterTask, it asks ContentProviderHelper
 * to post stored data. It then drops the page's business key-values from SDKCenter, keyed by the
 * activity class name set in beforeTask.
 */
package com.zalravo.lib_zstatistics.sdk.observable.event.vpa;

import android.app.Activity;

import androidx.core.util.Pools;

import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.center.data.ContentProviderHelper;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.lang.ref.WeakReference;

public class OnVPAPageEvent extends VPAEvent {
    private static Pools.SynchronizedPool<OnVPAPageEvent> sPool = new Pools.SynchronizedPool<>(3);
    private WeakReference<Activity> aWeakReference;
    private String pageId;
    private String tableId;
    private long eventDuration;

    public OnVPAPageEvent setData(Activity activity, long eventDuration) {
        this.eventDuration = eventDuration;
        this.aWeakReference = new WeakReference<>(activity);
        return this;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        Activity activity = this.aWeakReference.get();
        // The activity is read once and the reference cleared, so the pooled instance does not
        // keep it alive. If the activity was already collected, nothing is recorded and false is
        // returned.
        this.aWeakReference.clear();
        if (null != activity) {
            this.pageId = activity.getClass().getName();
            this.tableId = activity.getClass().getSimpleName();
            super.put(EventKeyType.EVENT.value(), EventType.ON_VIEW);
            super.put(EventKeyType.PAGEID.value(), pageId);
            super.put(EventKeyType.TABLEID.value(), tableId);
            super.put(EventKeyType.EVENTDURATION.value(), eventDuration);
            // Once recorded, the duration is reset to -1. exrcutors always overwrites it through
            // setData before the next send.
            eventDuration = -1;
            LogUtil.d("SDKCenter", "event=Actiivty页面事件 pageId=", pageId, ",tableId=" + tableId);
            return super.beforeTask(sdkCenter);
        }
        return false;
    }

    @Override
    public void afterTask(SDKCenter sdkCenter) throws Exception {
        super.afterTask(sdkCenter);
        ContentProviderHelper.post(sdkCenter.getContext());
        // pageId here is the value beforeTask stored, so the removal targets the business
        // key-values of the page just reported.
        sdkCenter.removeBusinessKV(pageId);
    }

    @Override
    public void onExrcutors(SDKCenter sdkCenter) {
        clear();
        sPool.release(this);
    }

    public static void exrcutors(Activity activity, long eventDuration) {
        OnVPAPageEvent event = sPool.acquire();
        (event == null ? new OnVPAPageEvent() : event).setData(activity, eventDuration).send();
    }
}
