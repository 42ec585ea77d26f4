/*
 * Applies the speakerphone setting through rtcEngine, but only in the EngineCalling state. In the
 * uninitialized, creating and destroying states it logs and sends an error event. In the other
 * pre-call, invite and hang-up states it logs a warning and returns without acting. The
 * local-audio action does act in those states; this one does not.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.sdkLog

internal class SetEnableSpeakerphoneAction(private val isEnable: Boolean): () -> Unit{
    override fun invoke(){

        sdkLog { SetEnableSpeakerphoneLog() }
        TiCloudRTCImpl.printEngineRunningStatus()
        // Read once, so every branch tests the same state value.
        val sdkState = TiCloudRTCImpl.innerSdkState
        when{
            sdkState is InnerSdkState.EngineUninitialized->{
                TiCloudRTCImpl.logUnInitErrorAndSendEvent()
            }
            sdkState is InnerSdkState.EngineCreating || sdkState is InnerSdkState.EngineDestroying->{
                TiCloudRTCImpl.logSdkOnInitializingOrDestroyingAndSendEvent()
            }
            sdkState is InnerSdkState.EngineCreated || sdkState is InnerSdkState.EngineLocalInviting ||
            sdkState is InnerSdkState.EngineLocalInviteCanceling || sdkState is InnerSdkState.EngineHangingUp ||
            sdkState is InnerSdkState.EngineRemoteInviting ||
            sdkState is InnerSdkState.EngineAcceptingRemoteInvite || sdkState is InnerSdkState.EngineRefusingRemoteInvite
            || sdkState is InnerSdkState.EngineRemoteInviteCanceling ->{
                // This is logged at warning level only, and no event goes to the listener for
                // these states.
                sdkLog(level = LogLevel.W){ SpeakerphoneCallStateWarning() }
                return
            }
            sdkState is InnerSdkState.EngineCalling ->{
                // If rtcEngine is null, this does nothing even during a call.
                TiCloudRTCImpl.rtcEngine?.setEnableSpeakerphone(isEnable)
            }
        }
    }
}
