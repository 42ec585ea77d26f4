// Stand-in for org.pjsip.pjsua2.CallSendRequestParam (pjsua2 SIP stack, native, not served): an in-dialog request.
package org.pjsip.pjsua2;

public class CallSendRequestParam {
    private String method;

    public void setMethod(String method) {
        this.method = method;
    }
}
