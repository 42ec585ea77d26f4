/*
 * Exposure event: puts ON_EXPOSURE and the page and table ids, then adds the common base data.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;

public class OnVPAExposureEvent extends VPAEvent {

    public OnVPAExposureEvent() {
    }

    public OnVPAExposureEvent(String pageId, String tableId) {
        this.pageId = pageId;
        this.tableId = tableId;
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        // Put first so putBaseData finds the event type when it picks the shared data for this
        // event.
        put(EventKeyType.EVENT.value(), EventType.ON_EXPOSURE);
        put(EventKeyType.PAGEID.value(), pageId);
        put(EventKeyType.TABLEID.value(), tableId);
        return super.beforeTask(center);
    }
}
