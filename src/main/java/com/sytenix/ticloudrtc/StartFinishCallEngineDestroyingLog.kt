package com.sytenix.ticloudrtc

/**
 * Returns a constant log message, built only when invoked, about skipping the finish-call phase
 * while the engine is destroyed.
 */
internal object StartFinishCallEngineDestroyingLog : () -> String {
    override fun invoke(): String {
        return "engine is destroying, ignore start finish call phase"
    }
}
