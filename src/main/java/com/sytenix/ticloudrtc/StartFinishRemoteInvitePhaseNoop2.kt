package com.sytenix.ticloudrtc

import kotlin.Unit

/**
 * Second empty callback for the finish-remote-invite phase, equally inert.
 */
internal object StartFinishRemoteInvitePhaseNoop2 : () -> Unit {
    override fun invoke() {
        // no op
    }
}
