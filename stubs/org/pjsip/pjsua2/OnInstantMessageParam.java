// Stand-in for org.pjsip.pjsua2.OnInstantMessageParam (pjsua2 SIP stack, native, not served): incoming instant message.
package org.pjsip.pjsua2;

public class OnInstantMessageParam {
    /**
     * None of these fields is ever set in this stub, so each getter gives null.
     */
    private String fromUri;
    private String toUri;
    private String contactUri;
    private String contentType;
    private String msgBody;

    public String getFromUri() {
        return fromUri;
    }

    public String getToUri() {
        return toUri;
    }

    public String getContactUri() {
        return contactUri;
    }

    public String getContentType() {
        return contentType;
    }

    public String getMsgBody() {
        return msgBody;
    }
}
