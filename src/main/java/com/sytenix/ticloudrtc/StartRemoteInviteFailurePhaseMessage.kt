/*
 * Builds the multi-line log text for the remote invite failure phase, showing the error code, its
 * ErrorCode description and the extra message.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode

class StartRemoteInviteFailurePhaseMessage(
    private val errorCode: Int,
    private val extErrorMessage: String
) : () -> String {

    override fun invoke() = """
        startRemoteInviteFailurePhase
        errorCode: $errorCode
        errorMessage: ${ErrorCode.getErrDsc(errorCode)}
        extErrorMessage: $extErrorMessage
    """.trimIndent()
}
