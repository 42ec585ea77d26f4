/*
 * Sends the hangup message to the gateway over the shared RTM client, but only for a local hangup.
 * It does nothing when the peer hung up.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.genNotNullRequestUniqueId

import kotlin.Unit

internal class StartNormalHangupPhaseSendMessageAction(
    private val isPeerHangup: Boolean
) : () -> Unit {
    override fun invoke() {
        if (!isPeerHangup) {
            TiCloudRTCImpl.sendHangUpMessage(
                rtmClient = TiCloudRTCImpl.rtmClient,
                gatewayUid = TiCloudRTC.businessConfig.gatewayUid,
                requestUniqueId = genNotNullRequestUniqueId(TiCloudRTC.businessConfig.requestUniqueId)
            )
        }
    }
}
