// Stand-in for org.pjsip.pjsua2.CallMediaInfo (pjsua2 SIP stack, native, not served): one media stream of a call.
package org.pjsip.pjsua2;

public class CallMediaInfo {
    /**
     * None of these fields is ever set in this stub, so every getter gives 0.
     */
    private int type;
    private int status;
    private int videoIncomingWindowId;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getVideoIncomingWindowId() {
        return videoIncomingWindowId;
    }
}
