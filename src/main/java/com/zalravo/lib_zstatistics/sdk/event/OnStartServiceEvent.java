/*
 * Start event that carries the config; when run, it passes itself to the SDK center's onEvent and
 * returns false, so afterTask is skipped.
 */
package com.zalravo.lib_zstatistics.sdk.event;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.base.Event;

/**
 * 启动事件
 */
public class OnStartServiceEvent implements Event {
    private final ZczyConfig config;

    public OnStartServiceEvent(ZczyConfig config) {
        this.config = config;
    }

    public ZczyConfig getConfig() {
        return config;
    }

    @Override
    public boolean beforeTask(SDKCenter center) throws Exception {
        // A null center means nothing is dispatched.
        if (center !=null){
            center.onEvent(center,this);
        }
        return false;
    }
}
