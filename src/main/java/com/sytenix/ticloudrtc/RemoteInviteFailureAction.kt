/*
 * When invoked, reports a remote invite failure to the shared event listener with the stored error
 * code and its ErrorCode description.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.ErrorCode

class RemoteInviteFailureAction(
    private val errorCode: Int
) : () -> Unit {

    override fun invoke() {
        reportFailure()
    }

    private fun reportFailure() {
        TiCloudRTCImpl.rtcEventListener.onRemoteInviteFailureWithLog(errorCode, ErrorCode.getErrDsc(errorCode))
    }
}
