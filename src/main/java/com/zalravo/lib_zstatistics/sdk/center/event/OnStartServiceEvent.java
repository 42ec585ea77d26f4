/*
 * Carries a ZczyConfig to the SDKCenter singleton, which getSubscriber names as the receiver of
 * this event. The subscriber reads the configuration back through getConfig.
 */
package com.zalravo.lib_zstatistics.sdk.center.event;

import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;

public class OnStartServiceEvent implements Event {
    ZczyConfig config;

    public OnStartServiceEvent(ZczyConfig zczyConfigPi) {
        config = zczyConfigPi;
    }

    public ZczyConfig getConfig() {
        return config;
    }

    @Override
    public Subscriber getSubscriber() {
        return SDKCenter.getInstance();
    }
}
