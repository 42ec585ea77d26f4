/*
 * Passes the invitation fields to the event listener as a remote invitation that was canceled.
 */
package com.sytenix.ticloudrtc

import java.util.HashMap

import kotlin.Unit

internal class StartRemoteCancelInvitePhaseReportAction(
    private val fields: HashMap<String, String>
) : () -> Unit {
    override fun invoke() {
        TiCloudRTCImpl.rtcEventListener.onRemoteInvitationCancelWithLog(fields)
    }
}
