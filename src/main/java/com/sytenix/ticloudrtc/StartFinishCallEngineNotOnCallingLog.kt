package com.sytenix.ticloudrtc

/**
 * Returns a constant log message, built only when invoked, about skipping the finish-call phase
 * when no call is active.
 */
internal object StartFinishCallEngineNotOnCallingLog : () -> String {
    override fun invoke(): String {
        return "engine is not on calling, ignore start finish call phase"
    }
}
