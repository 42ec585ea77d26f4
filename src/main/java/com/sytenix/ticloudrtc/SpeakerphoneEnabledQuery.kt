package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

object SpeakerphoneEnabledQuery : () -> Boolean {
    override fun invoke(): Boolean {
        val thiz = TiCloudRTCImpl
        sdkLog { SpeakerphoneEnabledLog() }

        thiz.printEngineRunningStatus()

        return when (thiz.innerSdkState) {
            is InnerSdkState.EngineUninitialized -> {
                thiz.logUnInitErrorAndSendEvent()
                false
            }

            is InnerSdkState.EngineCreating,
            is InnerSdkState.EngineDestroying -> {
                thiz.logSdkOnInitializingOrDestroyingAndSendEvent()
                false
            }

            is InnerSdkState.EngineCreated,
            is InnerSdkState.EngineLocalInviting,
            is InnerSdkState.EngineLocalInviteCanceling,
            is InnerSdkState.EngineCalling,
            is InnerSdkState.EngineHangingUp,
            is InnerSdkState.EngineRemoteInviting,
            is InnerSdkState.EngineAcceptingRemoteInvite,
            is InnerSdkState.EngineRefusingRemoteInvite,
            is InnerSdkState.EngineRemoteInviteCanceling -> {
                thiz.rtcEngine?.isSpeakerphoneEnabled ?: false
            }
        }
    }
}
