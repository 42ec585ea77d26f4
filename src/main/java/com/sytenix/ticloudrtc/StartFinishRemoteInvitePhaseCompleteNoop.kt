/*
 * Implements the function type directly, passing wherever a () -> Unit fits.
 */
package com.sytenix.ticloudrtc

import kotlin.Unit

/**
 * Second empty callback for the finish-remote-invite phase, equally inert.
 */
internal object StartFinishRemoteInvitePhaseCompleteNoop : () -> Unit {
    override fun invoke() {
        // no op
    }
}
