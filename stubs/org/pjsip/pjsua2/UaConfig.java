// Stand-in for org.pjsip.pjsua2.UaConfig (pjsua2 SIP stack, native, not served): user agent settings.
package org.pjsip.pjsua2;

public class UaConfig {
    private long maxCalls;

    public void setMaxCalls(long maxCalls) {
        this.maxCalls = maxCalls;
    }
}
