/*
 * Timer task that ends a stalled call with an offline error once the interruption timeout fires,
 * reading and driving shared state on TiCloudRTCImpl.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.sdkLog
import java.util.TimerTask

/**
 * connection interrupted hangup call
 */
class ConnectionInterruptedHangupTask : TimerTask() {
    override fun run() {
        // It hangs up only when no hangup was received and the engine is still calling.
        if (!TiCloudRTCImpl.isHangupReceived && TiCloudRTCImpl.innerSdkState == InnerSdkState.EngineCalling) {
            sdkLog(level = LogLevel.W, message = CallFailedAfterTimeoutMessage)
            TiCloudRTCImpl.startHangupPhaseWithErrorCode(errorCode = ErrorCode.SDK_OFFLINE)
        } else {
            // In any other case the call is no longer waiting on this timeout, so the shared timer
            // is cancelled to stop further runs.
            TiCloudRTCImpl.callInterruptedHangupTimer?.cancel()
        }
    }
}
