// Stand-in for org.pjsip.pjsua2.AccountSipConfig (pjsua2 SIP stack, native, not served): account SIP settings.
package org.pjsip.pjsua2;

public class AccountSipConfig {
    private final AuthCredInfoVector authCreds = new AuthCredInfoVector();

    public AuthCredInfoVector getAuthCreds() {
        return authCreds;
    }
}
