/*
 * Reports in Chinese that a cancel event was received from the given invitation's caller;
 * trimIndent strips the raw string's indentation.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RemoteInvitation

class RemoteInvitationCanceledMessage(
    private val invitation: RemoteInvitation?
) : () -> String {
    override fun invoke(): String {
        return """
                    收到 ${invitation?.callerId} 的取消会话邀请事件
                """.trimIndent()
    }
}
