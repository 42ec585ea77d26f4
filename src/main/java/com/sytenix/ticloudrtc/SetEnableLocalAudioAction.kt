/*
 * Turns local microphone capture on or off, guarded by the SDK's internal state. In the
 * uninitialized state it only logs and sends an error event; the creating and destroying states do
 * the same through a separate handler. In Created and in each listed invite, calling and hang-up
 * state, it changes the recording volume. Any state the when does not match is ignored.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

internal class SetEnableLocalAudioAction(private val isEnable: Boolean) : () -> Unit {
    override fun invoke(){

        sdkLog { SetEnableLocalAudioLog() }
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
            sdkState is InnerSdkState.EngineLocalInviteCanceling || sdkState is InnerSdkState.EngineCalling
            || sdkState is InnerSdkState.EngineHangingUp ||sdkState is InnerSdkState.EngineRemoteInviting ||
            sdkState is InnerSdkState.EngineAcceptingRemoteInvite || sdkState is InnerSdkState.EngineRefusingRemoteInvite
            || sdkState is InnerSdkState.EngineRemoteInviteCanceling ->{
                // 通过调整采集音量实现本地音频开关
                TiCloudRTCImpl.rtcEngine?.adjustRecordingSignalVolume(if(isEnable) 100 else 0)
            }
        }

    }
}
