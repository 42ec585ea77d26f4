/*
 * Logs that a cancel from the given caller arrived while the stored
 * TiCloudRTCImpl.remoteInvitation was already being canceled remotely, so it is ignored.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class RemoteInvitationCanceledRemoteFieldMessage(
    private val invitation: RemoteInvitation?
) : () -> String {
    override fun invoke(): String {
        return "在远端 ${TiCloudRTCImpl.remoteInvitation?.callerId} 取消会话邀请时，收到 ${invitation?.callerId} 的取消会话请求，将忽略当前取消邀请请求 "
    }
}
