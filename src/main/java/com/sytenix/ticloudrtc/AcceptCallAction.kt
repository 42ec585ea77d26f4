/*
 * Handles a request to answer an incoming call by checking the shared engine state kept in
 * TiCloudRTCImpl. Only when an incoming invite is pending does it move the state to accepting and
 * pass the stored invitation to the signaling call manager, with AcceptCallResultCallback
 * receiving the outcome. If the engine is uninitialized it logs an error and sends an event; every
 * other state ignores the request. The state changes before the accept is issued, so a second tap
 * lands in the already-accepting branch.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.utils.sdkLog

internal object AcceptCallAction : () -> Unit {
    override fun invoke() {
        sdkLog { "invoking acceptCall" }
        //打印内部状态
        TiCloudRTCImpl.printEngineRunningStatus()

        when(TiCloudRTCImpl.innerSdkState) {
            is InnerSdkState.EngineUninitialized -> {
                //未初始化 或 已被destroy 错误输出
                TiCloudRTCImpl.logUnInitErrorAndSendEvent()
            }

            is InnerSdkState.EngineCreating -> {
                //正在初始化过程中 不处理
            }

            is InnerSdkState.EngineDestroying -> {
                //正在销毁中 不处理
            }

            is InnerSdkState.EngineLocalInviteCanceling -> {
                //正在取消执行中 不处理
            }

            is InnerSdkState.EngineHangingUp -> {
                //正在挂断中 不处理
            }

            is InnerSdkState.EngineLocalInviting, is InnerSdkState.EngineCalling -> {
                //正在外呼或通话中 不处理
            }

            is InnerSdkState.EngineRemoteInviting -> {
                //呼入中，可以直接接受
                //转到EngineAcceptingRemoteInvite状态
                TiCloudRTCImpl.innerSdkState = InnerSdkState.EngineAcceptingRemoteInvite

                //开始流程 接听
                val remoteInvitationTemp = TiCloudRTCImpl.remoteInvitation
                // Both values are read into locals once so the null check and the accept call see
                // the same objects.
                val rtmCallManagerTemp = TiCloudRTCImpl.rtmClient?.rtmCallManager
                // The state is already EngineAcceptingRemoteInvite here, so a missing invitation
                // or call manager goes straight to the incoming-call failure phase with
                // ACCEPT_REMOTE_INVITATION_FAILED.
                if (remoteInvitationTemp != null && rtmCallManagerTemp != null) {
                    rtmCallManagerTemp.acceptRemoteInvitation(remoteInvitationTemp, AcceptCallResultCallback())
                } else {
                    //呼入邀请或信令管理器不存在 进入呼入失败流程
                    TiCloudRTCImpl.startRemoteInviteFailurePhase(ErrorCode.ACCEPT_REMOTE_INVITATION_FAILED)
                }
            }

            is InnerSdkState.EngineAcceptingRemoteInvite, is InnerSdkState.EngineRefusingRemoteInvite -> {
                //已经在接听中  不处理
            }

            is InnerSdkState.EngineRemoteInviteCanceling -> {
                //正在取消 不处理
            }

            is InnerSdkState.EngineCreated -> {
                //已经初始化 无业务
            }
        }
    }
}
