/*
 * Callback an account uses to report registration state and incoming calls.
 */
package com.caltavex.pjsip.inter;

import com.caltavex.pjsip.lib.PJSipCall;

public interface AccountListener {
    void notifyRegState(int regState,String reason);
    void notifyIncomingCall(PJSipCall call);
}
