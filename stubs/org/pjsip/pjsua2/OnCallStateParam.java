// Stand-in for org.pjsip.pjsua2.OnCallStateParam (pjsua2 SIP stack, native, not served): call state event.
package org.pjsip.pjsua2;

public class OnCallStateParam {
}
