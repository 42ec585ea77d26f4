/*
 * Builds the quit event for a class: the page id is its fully qualified name and the table id its
 * simple name. beforeTask puts ON_QUIT, both ids and a duration of 0, then adds the base data.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;

public class OnVPAAppExitEvent extends VPAEvent {

    public OnVPAAppExitEvent(Class clazz) {
        pageId = clazz.getName();
        tableId = clazz.getSimpleName();
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        put(EventKeyType.EVENT.value(), EventType.ON_QUIT);
        put(EventKeyType.PAGEID.value(), pageId);
        put(EventKeyType.TABLEID.value(), tableId);
        put(EventKeyType.EVENTDURATION.value(), 0);
        return super.beforeTask(center);
    }
}
