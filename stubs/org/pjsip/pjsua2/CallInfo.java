// Stand-in for org.pjsip.pjsua2.CallInfo (pjsua2 SIP stack, native, not served): a snapshot of a call.
package org.pjsip.pjsua2;

public class CallInfo {
    private final int state;
    private final String remoteUri;
    private final TimeVal totalDuration = new TimeVal();
    private final CallMediaInfoVector media = new CallMediaInfoVector();

    /**
     * The media list is never filled here, so getMedia always gives an empty list, unlike pjsua2,
     * which lists the call's streams.
     */
    CallInfo(int state, String remoteUri, int durationSec) {
        this.state = state;
        this.remoteUri = remoteUri;
        totalDuration.setSec(durationSec);
    }

    public int getState() {
        return state;
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public TimeVal getTotalDuration() {
        return totalDuration;
    }

    public CallMediaInfoVector getMedia() {
        return media;
    }
}
