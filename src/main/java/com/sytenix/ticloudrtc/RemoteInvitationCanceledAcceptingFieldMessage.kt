/*
 * Logs in Chinese that a cancel from the given caller arrived while accepting the invitation
 * stored in TiCloudRTCImpl.remoteInvitation, so the cancel is ignored.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class RemoteInvitationCanceledAcceptingFieldMessage(
    private val invitation: RemoteInvitation?
) : () -> String {
    override fun invoke(): String {
        return "在接受 ${TiCloudRTCImpl.remoteInvitation?.callerId} 的会话邀请时，收到 ${invitation?.callerId} 的取消会话请求，将忽略当前取消邀请请求 "
    }
}
