/*
 * Routes a hangup request by engine state. In the local-inviting state it cancels the outgoing
 * invitation, and in the calling state it runs a normal local hangup. Other states report an
 * error, log a warning, or do nothing. Engine status is printed before the state is read.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.sdkLog

internal object HangupAction : () -> Unit {
    override fun invoke() {
        sdkLog { "invoking hangup" }
        TiCloudRTCImpl.printEngineRunningStatus()
        val state = TiCloudRTCImpl.innerSdkState
        if (state is InnerSdkState.EngineUninitialized) {
            TiCloudRTCImpl.logUnInitErrorAndSendEvent()
        } else if (state is InnerSdkState.EngineCreating || state is InnerSdkState.EngineDestroying) {
            TiCloudRTCImpl.logSdkOnInitializingOrDestroyingAndSendEvent()
        } else if (state is InnerSdkState.EngineCreated) {
            sdkLog(level = LogLevel.W, message = HangupNotCallingLogMessage)
        } else if (state is InnerSdkState.EngineLocalInviting) {
            // An unanswered outgoing call is ended by cancelling the RTM local invitation rather
            // than through the hangup phase.
            TiCloudRTCImpl.startCancelLocalInvitationPhase(
                TiCloudRTCImpl.rtmClient,
                TiCloudRTCImpl.localInvitation
            )
        } else if (state is InnerSdkState.EngineCalling) {
            // isPeerHangup = false marks the hangup as started on this side.
            TiCloudRTCImpl.startNormalHangupPhase(isPeerHangup = false)
        } else if (state is InnerSdkState.EngineLocalInviteCanceling
            || state is InnerSdkState.EngineHangingUp
            || state is InnerSdkState.EngineRemoteInviting
            || state is InnerSdkState.EngineAcceptingRemoteInvite
            || state is InnerSdkState.EngineRefusingRemoteInvite
            || state is InnerSdkState.EngineRemoteInviteCanceling
        ) {
            // No action in these states
        }
    }
}
