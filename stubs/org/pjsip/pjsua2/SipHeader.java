// Stand-in for org.pjsip.pjsua2.SipHeader (pjsua2 SIP stack, native, not served): one SIP header.
package org.pjsip.pjsua2;

public class SipHeader {
    private String hName;
    private String hValue;

    public void setHName(String hName) {
        this.hName = hName;
    }

    public void setHValue(String hValue) {
        this.hValue = hValue;
    }
}
