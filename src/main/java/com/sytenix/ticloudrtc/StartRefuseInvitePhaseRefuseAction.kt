package com.sytenix.ticloudrtc

import kotlin.Unit

/**
 * Wraps TiCloudRTCImpl.refuseRemoteInvite as a no-argument action.
 */
internal object StartRefuseInvitePhaseRefuseAction : () -> Unit {
    override fun invoke() {
        TiCloudRTCImpl.refuseRemoteInvite()
    }
}
