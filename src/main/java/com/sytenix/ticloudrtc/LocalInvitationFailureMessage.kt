/*
 * Builds a two-line log for a local invitation failure, naming the numeric error code through the
 * rtmLocalInvitationErrorCodeToString lookup.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmLocalInvitationErrorCodeToString

class LocalInvitationFailureMessage(
    private val rtmErrorCode: Int
) : () -> String {
    override fun invoke(): String {
        return """
                    onLocalInvitationFailure
                    errorCode: ${rtmLocalInvitationErrorCodeToString[rtmErrorCode]}
                """.trimIndent()
    }
}
