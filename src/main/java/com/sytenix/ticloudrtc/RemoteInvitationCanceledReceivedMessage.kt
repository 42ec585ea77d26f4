/*
 * Logs that a cancel arrived from the caller whose invitation was received, so the call is not set
 * up.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class RemoteInvitationCanceledReceivedMessage(
    private val invitation: RemoteInvitation?
) : () -> String {
    override fun invoke(): String {
        return "收到 ${invitation?.callerId} 的会话邀请时，收到 ${invitation?.callerId} 的取消会话请求，将取消建立通话"
    }
}
