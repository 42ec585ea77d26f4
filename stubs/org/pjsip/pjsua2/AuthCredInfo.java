// Stand-in for org.pjsip.pjsua2.AuthCredInfo (pjsua2 SIP stack, native, not served): a digest credential.
package org.pjsip.pjsua2;

public class AuthCredInfo {
    /**
     * Ignores every argument in this stub; no credential is kept.
     */
    public AuthCredInfo(String scheme, String realm, String username, int dataType, String data) {
    }
}
