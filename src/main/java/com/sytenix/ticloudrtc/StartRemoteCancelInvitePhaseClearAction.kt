package com.sytenix.ticloudrtc

import kotlin.Unit

/**
 * Clears the shared remote invitation in TiCloudRTCImpl by setting it to null.
 */
internal object StartRemoteCancelInvitePhaseClearAction : () -> Unit {
    override fun invoke() {
        TiCloudRTCImpl.remoteInvitation = null
    }
}
