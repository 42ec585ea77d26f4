/*
 * Lazily builds a multi-line log saying the gateway accepted a local invitation, where the gateway
 * uid comes from businessConfig. The log includes the invitation's callee id, its state name from
 * the rtmLocalInvitationStateToString lookup, and the response text passed in at construction.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmLocalInvitationStateToString
import io.agora.rtm.LocalInvitation

class LocalInvitationAcceptedLog(
    private val localInvitation: LocalInvitation,
    private val response: String
) : () -> String {
    override fun invoke(): String {
        // trimIndent strips the shared leading whitespace and the blank first and last lines, so
        // the source indentation never reaches the log.
        return """
                        local invitation accepted by gateway ${TiCloudRTC.businessConfig.gatewayUid}
                        
                        local invitation content: 
                            calleeId: ${localInvitation.calleeId}
                            state: ${rtmLocalInvitationStateToString[localInvitation.state]}
                        
                        response: $response
                    """.trimIndent()

    }
}
