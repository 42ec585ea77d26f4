/*
 * Handles the result of accepting a remote RTM invitation. On success it only logs, while on
 * failure it logs at error level and moves TiCloudRTCImpl into its remote-invite failure phase.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode
import com.sytenix.ticloudrtc.constants.rtmInvitationApiCallErrorToString
import com.sytenix.ticloudrtc.utils.LogLevel
import com.sytenix.ticloudrtc.utils.sdkLog
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback

class AcceptCallResultCallback : ResultCallback<Void> {

    override fun onSuccess(responseInfo: Void?) {
        sdkLog { AcceptRemoteInvitationSuccessText() }
    }

    override fun onFailure(errInfo: ErrorInfo?) {
        sdkLog(level = LogLevel.E) { AcceptRemoteInvitationFailureText(errInfo)() }
        // The failure message joins the error-code name from the invitation lookup table and the
        // raw description, separated by a comma.
        TiCloudRTCImpl.startRemoteInviteFailurePhase(
            ErrorCode.ACCEPT_REMOTE_INVITATION_FAILED,
            "${rtmInvitationApiCallErrorToString[errInfo?.errorCode]},${errInfo?.errorDescription}")
    }
}
