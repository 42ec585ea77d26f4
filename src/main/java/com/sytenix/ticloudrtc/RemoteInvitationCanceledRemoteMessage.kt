/*
 * Logs a repeated cancel that arrives during a remote cancel as ignored, naming the passed
 * invitation's caller twice.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class RemoteInvitationCanceledRemoteMessage(
    private val invitation: RemoteInvitation?
) : () -> String {
    override fun invoke(): String {
        return "在远端 ${invitation?.callerId} 取消会话邀请时，再次收到 ${invitation?.callerId} 的取消会话请求，将忽略当前取消邀请请求"
    }
}
