// Stand-in for org.pjsip.pjsua2.SipHeaderVector (pjsua2 SIP stack, native, not served): list of SIP headers.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class SipHeaderVector extends ArrayList<SipHeader> {
}
