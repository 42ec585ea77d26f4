/*
 * Callbacks from SipAccount for incoming calls and for registration state changes (0, 1 or 2).
 */
package callback;

import app.call.SipCall;

public interface AccountListener {
    void onIncomingCall(SipCall sipCall);
    void onRegState(int state, String reason);
}
