/*
 * Builds the error-level log text for a failed acceptRemoteInvitation call, showing the mapped
 * error-code name and the raw description.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmInvitationApiCallErrorToString
import io.agora.rtm.ErrorInfo

internal class AcceptRemoteInvitationFailureText(private val errInfo: ErrorInfo?) : () -> String {
    override fun invoke(): String {
        // trimIndent removes the shared leading indentation, so each line starts at column zero.
        return """
                                        acceptRemoteInvitation 调用失败
                                        errorCode: ${rtmInvitationApiCallErrorToString[errInfo?.errorCode]}
                                        errorDescription: ${errInfo?.errorDescription}
                                    """.trimIndent()
    }
}
