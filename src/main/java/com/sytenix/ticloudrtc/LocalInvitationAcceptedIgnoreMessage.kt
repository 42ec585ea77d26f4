/*
 * Builds the log text saying a joinChannel call is skipped because the SDK is not in the
 * EngineLocalInviting state.
 */
package com.sytenix.ticloudrtc

object LocalInvitationAcceptedIgnoreMessage : () -> String {
    override fun invoke(): String {
        return "Not in ${InnerSdkState.EngineLocalInviting.getSimpleName()} state, ignore invoke joinChannel"
    }
}
