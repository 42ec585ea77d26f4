// Stand-in for org.pjsip.pjsua2.CallOpParam (pjsua2 SIP stack, native, not served): call operation settings.
package org.pjsip.pjsua2;

public class CallOpParam {
    private int statusCode;
    private final SipTxOption txOption = new SipTxOption();

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public SipTxOption getTxOption() {
        return txOption;
    }
}
