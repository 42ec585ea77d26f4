package com.sytenix.ticloudrtc

import kotlin.Unit

/**
 * Second empty callback for the finish-call phase, distinct from Noop1 but equally inert.
 */
internal object StartFinishCallPhaseNoop2 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
