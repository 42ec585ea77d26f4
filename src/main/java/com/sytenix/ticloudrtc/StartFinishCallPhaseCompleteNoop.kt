/*
 * Implements () -> Unit directly, so it passes wherever a function of that type is expected.
 */
package com.sytenix.ticloudrtc

import kotlin.Unit

/**
 * Second empty callback for the finish-call phase, distinct from StartFinishCallPhaseAfterSetStateNoop but equally inert.
 */
internal object StartFinishCallPhaseCompleteNoop : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
