/*
 * Result callback for refusing a remote invitation; both outcomes log a message built from the
 * invitation, and failures also log the error info.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog
import io.agora.rtm.ErrorInfo
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback

/**
 * 拒接邀请监听
 */
class RefuseRemoteInviteCallback(private val invitation: RemoteInvitation)
    : ResultCallback<Void> {
    override fun onSuccess(response: Void?) {
        sdkLog(message = RefuseRemoteInviteSuccessLog(invitation))
    }

    override fun onFailure(errInfo: ErrorInfo?) {
        sdkLog(message = RefuseRemoteInviteFailureLog(invitation, errInfo))
    }
}
