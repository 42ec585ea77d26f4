/*
 * Duration event with two phases. The first call for a page that has no stored view time only
 * records the current time and returns false with no fields set. A later call takes the duration
 * from SDKCenter and puts it with the stored start time.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.utils.thread.SimpleDateFormatUtil;

public class OnVPATimeEvent extends VPAEvent {

    public OnVPATimeEvent() {
    }

    public OnVPATimeEvent(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        // A stored value of 0 or less counts as no start recorded. For example, if nothing is
        // stored for "home", the time is saved now and no event data is built.
        long setupTime = center.getViewPageTime(pageId);
        if (setupTime <= 0) {
            center.putViewPageTime(pageId, System.currentTimeMillis());
            return false;
        }
        long duration = center.getAndRemovePageViewDuration(pageId);

        put(EventKeyType.EVENT.value(), EventType.ON_DURATION);
        put(EventKeyType.PAGEID.value(), pageId);
        // The table id is always the page id here.
        put(EventKeyType.TABLEID.value(), pageId);
        put(EventKeyType.EVENTDURATION.value(), duration);
        put(EventKeyType.SETUPTIME.value(), SimpleDateFormatUtil.format(setupTime));
        return super.beforeTask(center);
    }
}
