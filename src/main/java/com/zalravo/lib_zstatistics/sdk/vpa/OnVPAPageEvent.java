/*
 * Page view event that records a setup time, formatted by SimpleDateFormatUtil, with ON_VIEW and
 * the page id. The table id is always the page id.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.utils.thread.SimpleDateFormatUtil;

public class OnVPAPageEvent extends VPAEvent {
    /**
     * -1 means unset. Any value of 0 or less is replaced with the current time in beforeTask.
     */
    long setupTime = -1;

    public OnVPAPageEvent() {
    }

    public OnVPAPageEvent(String pageId) {
        this.pageId = pageId;
    }

    public OnVPAPageEvent(String pageId, long setupTime) {
        this.pageId = pageId;
        this.setupTime = setupTime;
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        setupTime = setupTime <= 0 ? System.currentTimeMillis() : setupTime;
        put(EventKeyType.SETUPTIME.value(), SimpleDateFormatUtil.format(setupTime));
        put(EventKeyType.EVENT.value(), EventType.ON_VIEW);
        put(EventKeyType.PAGEID.value(), pageId);
        // The table id is forced to the page id, so a table id set through the builder is ignored.
        put(EventKeyType.TABLEID.value(), pageId);
        return super.beforeTask(center);
    }
}
