package com.sytenix.ticloudrtc

/**
 * Returns a constant log message, built only when invoked, about skipping the finish-call phase
 * while the engine is created.
 */
internal object StartFinishCallEngineCreatingLog : () -> String {
    override fun invoke(): String {
        return "engine is creating, ignore start finish call phase"
    }
}
