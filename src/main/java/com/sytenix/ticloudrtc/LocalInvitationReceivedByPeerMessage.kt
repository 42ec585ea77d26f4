/*
 * Returns log text saying the local invitation reached the gateway, reading the gateway uid from
 * businessConfig on each call.
 */
package com.sytenix.ticloudrtc

object LocalInvitationReceivedByPeerMessage : () -> String {
    override fun invoke(): String {
        return "local invitation received by gateway ${TiCloudRTC.businessConfig.gatewayUid}"
    }
}
