package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmInvitationApiCallErrorToString

import io.agora.rtm.ErrorInfo
import io.agora.rtm.RemoteInvitation

class RefuseRemoteInviteFailureLog(
    private val invitation: RemoteInvitation,
    private val errInfo: ErrorInfo?
) : () -> String {
    override fun invoke(): String {
        return """
                                调用 refuseRemoteInvitation 拒绝 ${invitation.callerId} 的回呼邀请失败，会话邀请内容:
                                ${invitation.content ?: ""}
                                errorCode: ${rtmInvitationApiCallErrorToString[errInfo?.errorCode]}
                                errorDescription: ${errInfo?.errorDescription}
                            """.trimIndent()
    }
}
