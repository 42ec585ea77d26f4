// Stand-in for org.pjsip.pjsua2.TimeVal (pjsua2 SIP stack, native, not served): a duration.
package org.pjsip.pjsua2;

public class TimeVal {
    private int sec;

    public int getSec() {
        return sec;
    }

    public void setSec(int sec) {
        this.sec = sec;
    }
}
