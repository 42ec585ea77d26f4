/*
 * Builds the skip message for joinChannel outside the EngineAcceptingRemoteInvite state, naming
 * that state by its class's simpleName.
 */
package com.sytenix.ticloudrtc

object RemoteInvitationAcceptedIgnoreMessage : () -> String {
    override fun invoke(): String {
        return "Not in ${InnerSdkState.EngineAcceptingRemoteInvite::class.simpleName} state, ignore invoke joinChannel"
    }
}
