/*
 * Builds a log text for a hangup that has an error code. It lists the hangup source, the error
 * code with its looked-up description, the SIP code and the extra message.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode

internal class StartHangupPhaseWithErrorCodeLog(
    private val hangupByRtmHangupMessage: Boolean,
    private val errorCode: Int,
    private val sipCode: Int,
    private val extErrorMessage: String
) : () -> String {
    override fun invoke(): String {
        // errorMessage is derived through ErrorCode.getErrDsc when the text is built, and
        // extErrorMessage is logged as it was passed.
        return """
                startHangupPhaseWithErrorCode
                hangupByRtmHangupMessage: $hangupByRtmHangupMessage
                errorCode: $errorCode
                errorMessage: ${ErrorCode.getErrDsc(errorCode)}
                sipCode: $sipCode
                extErrorMessage: $extErrorMessage
            """.trimIndent()
    }
}
