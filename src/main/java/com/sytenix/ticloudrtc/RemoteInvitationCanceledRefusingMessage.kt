/*
 * Logs that a cancel came while refusing an invitation and is ignored; both caller slots read the
 * same invitation that was passed in.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class RemoteInvitationCanceledRefusingMessage(
    private val invitation: RemoteInvitation?
) : () -> String {
    override fun invoke(): String {
        return "在拒绝 ${invitation?.callerId} 的会话邀请时，收到 ${invitation?.callerId} 的取消会话请求，将忽略当前取消邀请请求"
    }
}
