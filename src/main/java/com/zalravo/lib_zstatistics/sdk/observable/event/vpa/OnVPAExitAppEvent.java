/*
 * Records application exit as an ON_QUIT event with zero duration. The page is identified by the
 * full and simple names of the class passed to the constructor. For example, a class
 * com.x.MainActivity gives pageId com.x.MainActivity and tableId MainActivity.
 */
package com.zalravo.lib_zstatistics.sdk.observable.event.vpa;

import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.base.VPAEvent;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

public class OnVPAExitAppEvent extends VPAEvent {
    private String pageId;
    private String tableId;

    public OnVPAExitAppEvent(Class aClass) {
        this.pageId = aClass.getName();
        this.tableId = aClass.getSimpleName();
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        super.put(EventKeyType.EVENT.value(), EventType.ON_QUIT);
        super.put(EventKeyType.PAGEID.value(), pageId);
        super.put(EventKeyType.TABLEID.value(), tableId);
        super.put(EventKeyType.EVENTDURATION.value(), 0);
        LogUtil.d("SDKCenter", "event=应用退出 pageId=", pageId, ",tableId=" + tableId);
        return super.beforeTask(sdkCenter);

    }
}
