// Stand-in for org.pjsip.pjsua2.pjmedia_type (pjsua2 SIP stack, native, not served): media types.
package org.pjsip.pjsua2;

public final class pjmedia_type {
    public static final int PJMEDIA_TYPE_NONE = 0;
    public static final int PJMEDIA_TYPE_AUDIO = 1;
    public static final int PJMEDIA_TYPE_VIDEO = 2;
    public static final int PJMEDIA_TYPE_APPLICATION = 3;
    public static final int PJMEDIA_TYPE_UNKNOWN = 4;
}
