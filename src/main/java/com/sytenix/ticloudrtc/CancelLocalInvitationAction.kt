/*
 * Deferred action that holds an RTM client and an outgoing invitation, and cancels that invitation
 * through TiCloudRTCImpl when invoked.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.LocalInvitation
import io.agora.rtm.RtmClient

internal class CancelLocalInvitationAction(
    private val rtmClient: RtmClient,
    private val localInvitation: LocalInvitation
) : () -> Unit {
    override fun invoke() {
        TiCloudRTCImpl.cancelLocalInvitation(rtmClient, localInvitation)
    }
}
