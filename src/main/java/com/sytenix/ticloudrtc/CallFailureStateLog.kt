/*
 * Builds multi-line log text for the call failure phase, with the error code, its ErrorCode
 * description and the extra message. When the extra message is absent it prints as "null".
 * trimIndent strips the shared leading indentation.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode

internal class CallFailureStateLog(private val errorCode: Int, private val extErrorMessage: String?) : () -> String {
    override fun invoke(): String {
        return """
                startCallFailurePhase
                errorCode: $errorCode
                errorMessage: ${ErrorCode.getErrDsc(errorCode)}
                extErrorMessage: $extErrorMessage
            """.trimIndent()
    }
}
