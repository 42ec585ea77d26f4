/*
 * Records an app style string into the shared Const state when the event is processed. It sends
 * nothing onward, and beforeTask returns false after the assignment.
 */
package com.zalravo.lib_zstatistics.sdk.center.event;

import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.center.Const;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;

public class ConfigAppStyleEvent implements Event {
    String appStyle;

    public ConfigAppStyleEvent(String appStyle) {
        this.appStyle = appStyle;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        Const.appStyle = appStyle;
        return false;
    }
}
