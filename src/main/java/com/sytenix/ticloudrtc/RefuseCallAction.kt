package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

object RefuseCallAction : () -> Unit {
    override fun invoke() {
        val thiz = TiCloudRTCImpl
        sdkLog { RefuseCallLog() }

        thiz.printEngineRunningStatus()

        when (thiz.innerSdkState) {
            is InnerSdkState.EngineUninitialized -> {
                thiz.logUnInitErrorAndSendEvent()
            }

            is InnerSdkState.EngineCreating,
            is InnerSdkState.EngineDestroying,
            is InnerSdkState.EngineLocalInviteCanceling,
            is InnerSdkState.EngineHangingUp,
            is InnerSdkState.EngineLocalInviting,
            is InnerSdkState.EngineCalling,
            is InnerSdkState.EngineCreated
            -> Unit

            is InnerSdkState.EngineRemoteInviting -> {
                thiz.startRefuseInvitePhase(
                    thiz.genRefuseInviteFields().apply {
                        put("isCalling", "false")
                    }
                )
            }

            is InnerSdkState.EngineAcceptingRemoteInvite,
            is InnerSdkState.EngineRefusingRemoteInvite,
            is InnerSdkState.EngineRemoteInviteCanceling -> {
            }
        }
    }
}
