/*
 * Formats a failed DTMF send for logging. The error code is turned into a readable name through
 * rtmPeerMessageErrorToString. When ErrorInfo is null, the description prints as "null".
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmPeerMessageErrorToString

import io.agora.rtm.ErrorInfo

internal class DtmfSendFailureLog(private val errInfo: ErrorInfo?) : () -> String {
    override fun invoke(): String {
        return """
                            dtmf rtm message send failure
                            errorCode: ${rtmPeerMessageErrorToString[errInfo?.errorCode]}
                            errorDescription: ${errInfo?.errorDescription}
                        """.trimIndent()
    }

}
