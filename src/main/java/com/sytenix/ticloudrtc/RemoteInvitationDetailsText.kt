/*
 * Builds a multi-line log entry for a received remote invitation, with the caller id, the state
 * name from the invitation-state table and the raw content. If the invitation is null, the caller
 * id and the content print as the text null.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmRemoteInvitationStateToString
import io.agora.rtm.RemoteInvitation

internal class RemoteInvitationDetailsText(private val invitation: RemoteInvitation?): () -> String {
    override fun invoke(): String {
        return """
                    收到 ${invitation?.callerId} 的会话邀请
                    
                    会话邀请状态: ${rtmRemoteInvitationStateToString[invitation?.state]}
                    
                    会话邀请内容: 
                    ${invitation?.content}
                """.trimIndent()
    }
}
