/*
 * As a singleton object it is allocated once and shared by callers.
 */
package com.sytenix.ticloudrtc

import kotlin.Unit

/**
 * Empty callback for the finish-remote-invite phase, used where no action is needed.
 */
internal object StartFinishRemoteInvitePhaseAfterSetStateNoop : () -> Unit {
    override fun invoke() {
        // no op
    }
}
