package com.sytenix.ticloudrtc

import kotlin.Unit

/**
 * Empty callback for the finish-call phase, used where no action is needed.
 */
internal object StartFinishCallPhaseNoop1 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
