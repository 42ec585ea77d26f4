/*
 * Builds the multi-line log text for a failed cancelLocalInvitation call, turning the numeric
 * error code into a readable name through rtmInvitationApiCallErrorToString.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmInvitationApiCallErrorToString

import io.agora.rtm.ErrorInfo

internal class CancelLocalInvitationFailureLogMessage(
    private val errorInfo: ErrorInfo?
) : () -> String {
    override fun invoke(): String {
        // When errorInfo is null the description field prints as the text null; trimIndent strips
        // the shared leading indentation of the literal.
        return """
                    cancelLocalInvitation 调用失败
                    errorCode: ${rtmInvitationApiCallErrorToString[errorInfo?.errorCode]}
                    errorDescription: ${errorInfo?.errorDescription}
                """.trimIndent()
    }
}
