/*
 * Builds a two-line log saying the gateway refused the local invitation, followed by the raw
 * response string given at construction.
 */
package com.sytenix.ticloudrtc

class LocalInvitationRefusedMessage(
    private val response: String
) : () -> String {
    override fun invoke(): String {
        return """
                    local invitation refused by gateway ${TiCloudRTC.businessConfig.gatewayUid}
                    response: $response
                """.trimIndent()
    }
}
