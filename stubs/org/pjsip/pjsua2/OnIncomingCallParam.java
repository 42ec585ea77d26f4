// Stand-in for org.pjsip.pjsua2.OnIncomingCallParam (pjsua2 SIP stack, native, not served): incoming call.
package org.pjsip.pjsua2;

public class OnIncomingCallParam {
    /**
     * Never set in this stub, so getCallId always gives 0.
     */
    private int callId;

    public int getCallId() {
        return callId;
    }
}
