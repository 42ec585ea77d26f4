/*
 * Formats a Chinese message that the caller's invitation was accepted; a null invitation makes the
 * caller print as "null".
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class RemoteInvitationAcceptedMessage(
    private val invitation: RemoteInvitation?
) : () -> String {
    override fun invoke(): String {
        return "成功接受 ${invitation?.callerId} 的会话邀请"
    }
}
