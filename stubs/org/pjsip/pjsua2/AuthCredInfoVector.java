// Stand-in for org.pjsip.pjsua2.AuthCredInfoVector (pjsua2 SIP stack, native, not served): list of credentials.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class AuthCredInfoVector extends ArrayList<AuthCredInfo> {
}
