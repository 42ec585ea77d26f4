package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class RefuseRemoteInviteSuccessLog(private val invitation: RemoteInvitation) : () -> String {
    override fun invoke(): String {
        return """
                                调用 refuseRemoteInvitation 成功拒绝 ${invitation.callerId} 的会话邀请. 会话邀请内容：
                                ${invitation.content ?: ""}
                            """.trimIndent()
    }
}
