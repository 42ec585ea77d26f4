/*
 * Records a tap on a list item as an ON_CLICK2 event, taken from a five-slot synchronized pool.
 * Instances are acquired, sent and released as in the plain click event. Besides the view, the
 * event carries an arbitrary data object. When that object implements OnAddBusinessKV, it can add
 * its own business keys to this event before VPAEvent processes it.
 */
package com.zalravo.lib_zstatistics.sdk.observable.event.vpa;

import android.view.View;

import androidx.core.util.Pools;

import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.OnAddBusinessKV;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.ViewPathUtil;

import java.lang.ref.WeakReference;

public class OnVPAItemEvent extends VPAEvent {
    private static Pools.SynchronizedPool<OnVPAItemEvent> sPool = new Pools.SynchronizedPool<>(5);
    private WeakReference<View> viewWeakReference;
    private Object data;
    private String pageId, tableId;

    public OnVPAItemEvent setData(View view, Object data) {
        this.viewWeakReference = new WeakReference<>(view);
        this.data = data;
        return this;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        View view = this.viewWeakReference.get();
        // Clearing the reference here keeps a pooled instance from holding the view. A collected
        // view means no event is recorded and false is returned.
        this.viewWeakReference.clear();
        if (null != view) {
            pageId = ViewPathUtil.getActivityName(view);
            tableId = ViewPathUtil.getViewNode(view);
            super.put(EventKeyType.EVENT.value(), EventType.ON_CLICK2);
            super.put(EventKeyType.PAGEID.value(), pageId);
            super.put(EventKeyType.TABLEID.value(), tableId);
            super.put(EventKeyType.EVENTDURATION.value(), 0);
            // Data of any other type is ignored and stays referenced until the next setData call.
            // OnAddBusinessKV data is dropped after use, so the pool does not retain it.
            if (this.data instanceof OnAddBusinessKV) {
                ((OnAddBusinessKV) this.data).put(this);
                this.data = null;
            }
            LogUtil.d("SDKCenter", "event=列表点击事件 pageId=", pageId, ",tableId=" + tableId);
            return super.beforeTask(sdkCenter);
        }
        return false;
    }

    @Override
    public void onExrcutors(SDKCenter sdkCenter) {
        clear();
        sPool.release(this);
    }

    public static void exrcutors(View view, Object data) {
        OnVPAItemEvent event = sPool.acquire();
        (event == null ? new OnVPAItemEvent() : event).setData(view, data).send();
    }
}
