/*
 * Records a tap on a view as an ON_CLICK tracking event, reusing instances from a small
 * synchronized pool. exrcutors takes a pooled or new instance, attaches the view weakly and sends
 * it. beforeTask resolves the page and the view path from the view, then fills the shared
 * key-value fields before delegating to VPAEvent. onExrcutors clears the data and returns the
 * instance to the pool.
 */
package com.zalravo.lib_zstatistics.sdk.observable.event.vpa;

import android.view.View;

import androidx.core.util.Pools;

import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.ViewPathUtil;

import java.lang.ref.WeakReference;

public class OnVPAClickEvent extends VPAEvent {
    /**
     * The pool holds up to five idle instances. acquire returns null when the pool is empty, and
     * exrcutors then allocates a new instance.
     */
    private static Pools.SynchronizedPool<OnVPAClickEvent> sPool = new Pools.SynchronizedPool<>(5);
    private WeakReference<View> viewWeakReference;
    private String pageId;
    private String tableId;


    public OnVPAClickEvent setData(View view) {
        this.viewWeakReference = new WeakReference<>(view);
        return this;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        View view = this.viewWeakReference.get();
        // The reference is cleared after reading, so a pooled instance does not keep the previous
        // view reachable. If the view was already collected, nothing is recorded and false is
        // returned.
        this.viewWeakReference.clear();
        if (null != view) {
            pageId = ViewPathUtil.getActivityName(view);
            tableId = ViewPathUtil.getViewNode(view);
            super.put(EventKeyType.EVENT.value(), EventType.ON_CLICK);
            super.put(EventKeyType.PAGEID.value(), pageId);
            super.put(EventKeyType.TABLEID.value(), tableId);
            super.put(EventKeyType.EVENTDURATION.value(), 0);
            LogUtil.d("SDKCenter", "event=点击事件 pageId=", pageId, ",tableId=" + tableId);
            return super.beforeTask(sdkCenter);
        }
        return false;
    }

    @Override
    public void onExrcutors(SDKCenter sdkCenter) {
        clear();
        sPool.release(this);
    }

    public static void exrcutors(View view) {
        OnVPAClickEvent event = sPool.acquire();
        (event == null ? new OnVPAClickEvent() : event).setData(view).send();
    }
}
