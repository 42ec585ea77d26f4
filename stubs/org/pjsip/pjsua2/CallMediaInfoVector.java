// Stand-in for org.pjsip.pjsua2.CallMediaInfoVector (pjsua2 SIP stack, native, not served): media streams of a call.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class CallMediaInfoVector extends ArrayList<CallMediaInfo> {
}
