/*
 * Returns false only when the current inner state is EngineLocalInviting but the previous state
 * was something else, and true otherwise.
 */
package com.sytenix.ticloudrtc

object LocalInvitationAcceptedCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return !(TiCloudRTCImpl.innerSdkState == InnerSdkState.EngineLocalInviting && TiCloudRTCImpl.lastInnerSdkState != InnerSdkState.EngineLocalInviting)
    }
}
