/*
 * Function object that logs a failed hangup RTM message send, with the error code mapped to text
 * through rtmPeerMessageErrorToString and the raw error description.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmPeerMessageErrorToString
import com.sytenix.ticloudrtc.utils.sdkLog

import io.agora.rtm.ErrorInfo

internal object HangUpMessageSendFailure : (ErrorInfo?) -> Unit {

    override fun invoke(errorInfo: ErrorInfo?) {

        sdkLog {

            """
                    hangup rtm message send failure
                    errorCode: ${rtmPeerMessageErrorToString[errorInfo?.errorCode]}
                    errorDescription: ${errorInfo?.errorDescription}
                """
                .trimIndent()
        }

    }
}
