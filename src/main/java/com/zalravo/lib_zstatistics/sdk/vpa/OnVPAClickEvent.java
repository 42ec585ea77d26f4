/*
 * Click event: puts ON_CLICK and the page and table ids, then adds the base data.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;

public class OnVPAClickEvent extends VPAEvent {

    public OnVPAClickEvent() {
    }

    public OnVPAClickEvent(String pageId, String tableId) {
        this.pageId = pageId;
        this.tableId = tableId;
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        // EVENT is put before super.beforeTask because putBaseData reads it to choose which shared
        // data applies.
        put(EventKeyType.EVENT.value(), EventType.ON_CLICK);
        put(EventKeyType.PAGEID.value(), pageId);
        put(EventKeyType.TABLEID.value(), tableId);
        return super.beforeTask(center);
    }

}
