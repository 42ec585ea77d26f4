/*
 * Logs in Chinese that there is no current invitation session, so the given caller's cancel event
 * is ignored.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class RemoteInvitationCanceledNoSessionMessage(
    private val invitation: RemoteInvitation?
) : () -> String {
    override fun invoke(): String {
        return "当前无会话邀请，忽略 ${invitation?.callerId} 的会话邀请取消事件"
    }
}
