package com.sytenix.ticloudrtc

/**
 * Returns a constant log message, built only when invoked, about ignoring a hangup or failure
 * report once a hangup was received.
 */
internal object StartFinishCallHangupReceivedLog : () -> String {
    override fun invoke(): String {
        return "isHangupReceived is true, ignore start hangup phase or report call failure"
    }
}
