/*
 * Event that stores an app style on the user info manager during beforeTask and returns false, so
 * run never calls afterTask.
 */
package com.zalravo.lib_zstatistics.sdk.event;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.Event;

public class ConfigAppStyleEvent implements Event {

    String appStyle;

    public ConfigAppStyleEvent(String appStyle) {
        this.appStyle = appStyle;
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        center.getUserInfoManager().setAppStyle(appStyle);
        return false;
    }
}
