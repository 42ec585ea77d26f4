// Stand-in for org.pjsip.pjsua2.OnCallMediaStateParam (pjsua2 SIP stack, native, not served): call media event.
package org.pjsip.pjsua2;

public class OnCallMediaStateParam {
}
