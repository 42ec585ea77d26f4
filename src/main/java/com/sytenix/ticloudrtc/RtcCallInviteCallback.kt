/*
 * Result callback for sending a local RTM invitation. Success is only logged; failure logs the
 * mapped error code and description, then starts the SDK's call failure phase.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.constants.rtmInvitationApiCallErrorToString
import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.sdkLog

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

/** 发起 RTC 通话呼叫请求回调处理 */
class RtcCallInviteCallback : ResultCallback<Void> {

    override fun onSuccess(void: Void?) {
        sdkLog { "sendLocalInvitation 调用成功" }
    }

    override fun onFailure(errorInfo: ErrorInfo?) {
        sdkLog(level = LogLevel.E) {
            """
                sendLocalInvitation 调用失败
                errorCode: ${rtmInvitationApiCallErrorToString[errorInfo?.errorCode]}
                errorDescription: ${errorInfo?.errorDescription}
            """.trimIndent()
        }
        // The failure phase starts with LOCAL_INVITATION_SEND_FAILED whatever RTM error was
        // reported, even when errorInfo is null.
        TiCloudRTCImpl.startCallFailurePhase(ErrorCode.LOCAL_INVITATION_SEND_FAILED)
    }
}
