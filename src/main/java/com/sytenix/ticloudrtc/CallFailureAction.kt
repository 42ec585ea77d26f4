/*
 * Callable that reports a call failure to the listener, pairing the stored error code with its
 * description from ErrorCode.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode

internal class CallFailureAction(private val errorCode: Int) : () -> Unit {
    override fun invoke() {
        TiCloudRTCImpl.rtcEventListener.onCallFailureWithLog(errorCode, ErrorCode.getErrDsc(errorCode))
    }
}
