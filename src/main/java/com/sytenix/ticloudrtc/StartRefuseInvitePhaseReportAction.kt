/*
 * Passes the invitation fields to the event listener as a locally refused invitation.
 */
package com.sytenix.ticloudrtc

import java.util.HashMap

import kotlin.Unit

internal class StartRefuseInvitePhaseReportAction(
    private val fields: HashMap<String, String>
) : () -> Unit {
    override fun invoke() {
        TiCloudRTCImpl.rtcEventListener.onInviteRefuseByLocalWithLog(fields)
    }
}
