// Stand-in for org.pjsip.pjsua2.CallSendDtmfParam (pjsua2 SIP stack, native, not served): DTMF digits to send.
package org.pjsip.pjsua2;

public class CallSendDtmfParam {
    private String digits;

    public void setDigits(String digits) {
        this.digits = digits;
    }
}
