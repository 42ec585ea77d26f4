/*
 * Reports a call that ended with an error to the event listener. It first sends a call-ended
 * notice with true, then a second notice that carries the error code, its description and the SIP
 * code.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode

import kotlin.Unit

internal class StartHangupPhaseWithErrorCodeEndAction(
    private val errorCode: Int,
    private val sipCode: Int
) : () -> Unit {

    override fun invoke() {
        TiCloudRTCImpl.rtcEventListener.onCallingEndWithLog(true)
        TiCloudRTCImpl.rtcEventListener.onCallingEndWithLog(
            errorCode = errorCode,
            errorMessage = ErrorCode.getErrDsc(errorCode),
            sipCode = sipCode
        )
    }
}
