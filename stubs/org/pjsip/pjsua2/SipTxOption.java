// Stand-in for org.pjsip.pjsua2.SipTxOption (pjsua2 SIP stack, native, not served): headers sent with a request.
package org.pjsip.pjsua2;

public class SipTxOption {
    private final SipHeaderVector headers = new SipHeaderVector();

    public SipHeaderVector getHeaders() {
        return headers;
    }
}
