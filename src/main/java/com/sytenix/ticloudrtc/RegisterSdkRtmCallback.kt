/*
 * Completes engine creation when RTM login returns. On success it starts both token timers, marks
 * the shared state EngineCreated and passes TiCloudRTCImpl to the creation callback. On failure it
 * logs an RTM_INIT_FAILED error whose handler resets the engine and reports the failure.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.constants.rtmLoginErrorCodeToString
import com.sytenix.ticloudrtc.utils.convErrorCodeLog
import com.sytenix.ticloudrtc.utils.sdkLog
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

/**
 * Rtm login handler
 */
internal class RegisterSdkRtmCallback(private val resultCallback: CreateResultCallback)
    : ResultCallback<Void?> {
    override fun onSuccess(responseInfo: Void?) {

        // The lock is taken on the current state object, and the timers start and the state
        // becomes EngineCreated before the caller is notified.
        synchronized(TiCloudRTCImpl.innerSdkState) {

            TiCloudRTCImpl.startRtmTokenTimer()

            TiCloudRTCImpl.startAccessTokenTimer()

            TiCloudRTCImpl.innerSdkState = InnerSdkState.EngineCreated

            sdkLog(message = RtmLoginSuccessLog)

            sdkLog(message = EngineCreatedLog)

            resultCallback.onSuccessWithLog(
                TiCloudRTCImpl,
                TiCloudRTCImpl.genInitSuccessFields()
            )
        }
    }

    override fun onFailure(errorInfo: ErrorInfo?) {

        sdkLog(message = RtmLoginFailedLog)

        // If errorInfo is null, the description part of the detail becomes the text null.
        convErrorCodeLog(
            ErrorCode.RTM_INIT_FAILED,
            errorDetail =
            "${rtmLoginErrorCodeToString[errorInfo?.errorCode]}. " +
                    errorInfo?.errorDescription.toString(),
            afterLogBlock = RtmLoginFailureHandler(resultCallback)
        )
    }
}
