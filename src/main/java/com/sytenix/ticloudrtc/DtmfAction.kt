/*
 * Checks a DTMF request against the SDK's current engine state and forwards accepted digits to
 * TiCloudRTCImpl.startDtmfPhase. The uninitialized, creating and destroying states report an error
 * event and stop. Only the calling state goes further, where null or out-of-range digits log a
 * warning and raise DTMF_PARAM_INCORRECT through the event listener.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.sdkLog

internal class DtmfAction(private val digits: String?) : () -> Unit {
    override fun invoke() {
        sdkLog { "dtmf detail:" + this.digits }
        // The state is read once, so every check below tests the same snapshot.
        val state = TiCloudRTCImpl.innerSdkState
        if (state is InnerSdkState.EngineUninitialized) {
            TiCloudRTCImpl.logUnInitErrorAndSendEvent()
            return
        }
        if (state is InnerSdkState.EngineCreating || state is InnerSdkState.EngineDestroying) {
            TiCloudRTCImpl.logSdkOnInitializingOrDestroyingAndSendEvent()
            return
        }
        // Any other state, such as created or inviting, only logs a warning and raises no error
        // event.
        if (state is InnerSdkState.EngineCalling) {
            digits?.let {
                // Membership in dtmfInputRang is the only test that decides whether the digits are
                // sent.
                if (TiCloudRTCImpl.dtmfInputRang.contains(it)) {
                    TiCloudRTCImpl.startDtmfPhase(it)
                } else {
                    sdkLog(level = LogLevel.W) {
                        "dtmf '${it}' ignore because it not in input range"
                    }
                    TiCloudRTCImpl.rtcEventListener.onErrorWithLog(
                        ErrorCode.DTMF_PARAM_INCORRECT,
                        ErrorCode.getErrDsc(ErrorCode.DTMF_PARAM_INCORRECT)
                    )
                }
            } ?: run {
                // Null digits are rejected with the same error code as out-of-range ones.
                sdkLog(level = LogLevel.W) { "dtmf '${this.digits}' ignored because it was null" }
                TiCloudRTCImpl.rtcEventListener.onErrorWithLog(
                    ErrorCode.DTMF_PARAM_INCORRECT,
                    ErrorCode.getErrDsc(ErrorCode.DTMF_PARAM_INCORRECT)
                )
            }
        } else {
            sdkLog(level = LogLevel.W) { "dtmf '${this.digits}' ignored because engine not in calling state" }
        }
    }
}
