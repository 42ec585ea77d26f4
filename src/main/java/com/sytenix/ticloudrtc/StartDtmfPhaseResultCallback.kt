/*
 * Receives the outcome of an RTM call that returns no value and writes it to the SDK log, at error
 * level on failure.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.sdkLog
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

internal class StartDtmfPhaseResultCallback : ResultCallback<Void> {
    override fun onSuccess(result: Void?) {
        sdkLog(message = DtmfSendSuccessLog)
    }

    override fun onFailure(errInfo: ErrorInfo?) {
        // errInfo may be null and is passed to the log builder as is.
        sdkLog(level = LogLevel.E, message = DtmfSendFailureLog(errInfo))
    }
}
