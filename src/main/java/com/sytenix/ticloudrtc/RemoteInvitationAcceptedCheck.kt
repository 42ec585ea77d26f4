/*
 * Returns false only when the current inner state is EngineAcceptingRemoteInvite but the previous
 * state was something else, and true otherwise.
 */
package com.sytenix.ticloudrtc

object RemoteInvitationAcceptedCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return !(TiCloudRTCImpl.innerSdkState == InnerSdkState.EngineAcceptingRemoteInvite && TiCloudRTCImpl.lastInnerSdkState != InnerSdkState.EngineAcceptingRemoteInvite)
    }
}
