// Stand-in for org.pjsip.pjsua2.OnRegStateParam (pjsua2 SIP stack, native, not served): registration result.
package org.pjsip.pjsua2;

public class OnRegStateParam {
    /**
     * Never set in this stub: getCode and getExpiration give 0 and getReason gives null.
     */
    private int code;
    private String reason;
    private long expiration;

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public long getExpiration() {
        return expiration;
    }
}
