/*
 * Being an object, it is one shared instance across every use.
 */
package com.sytenix.ticloudrtc

import kotlin.Unit

/**
 * Empty callback for the finish-call phase, used where no action is needed.
 */
internal object StartFinishCallPhaseAfterSetStateNoop : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
