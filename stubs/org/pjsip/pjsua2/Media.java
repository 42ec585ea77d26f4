// Stand-in for org.pjsip.pjsua2.Media (pjsua2 SIP stack, native, not served): a media port.
package org.pjsip.pjsua2;

public class Media {
}
