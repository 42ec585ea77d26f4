/*
 * Reports a failed cancelLocalInvitation RTM call by passing sdkLog an error-level message object
 * built from the possibly null ErrorInfo.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.sdkLog

import io.agora.rtm.ErrorInfo

internal object CancelLocalInvitationFailureHandler : (ErrorInfo?) -> Unit {
    override fun invoke(errorInfo: ErrorInfo?) = sdkLog(level = LogLevel.E, message = CancelLocalInvitationFailureLogMessage(errorInfo))
}
