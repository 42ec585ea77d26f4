/*
 * Callback that receives a call's state as one integer code.
 */
package com.caltavex.pjsip.inter;

public interface CallListener {

    void onCallState(int state);
}
