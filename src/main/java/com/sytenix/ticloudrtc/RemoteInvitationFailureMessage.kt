/*
 * Builds a two-line log for a remote invitation failure, naming the error code through the
 * rtmRemoteInvitationErrorCodeToString lookup; trimIndent removes the raw string's indentation.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmRemoteInvitationErrorCodeToString

class RemoteInvitationFailureMessage(
    private val errorCode: Int
) : () -> String {
    override fun invoke(): String {
        return """
                    onRemoteInvitationFailure
                    errorCode: ${rtmRemoteInvitationErrorCodeToString[errorCode]}
                """.trimIndent()
    }
}
