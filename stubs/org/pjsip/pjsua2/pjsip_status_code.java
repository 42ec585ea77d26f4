// Stand-in for org.pjsip.pjsua2.pjsip_status_code (pjsua2 SIP stack, native, not served): SIP status codes.
package org.pjsip.pjsua2;

public final class pjsip_status_code {
    public static final int PJSIP_SC_OK = 200;
    public static final int PJSIP_SC_DECLINE = 603;
}
