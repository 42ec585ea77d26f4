package com.sytenix.ticloudrtc

/**
 * Returns a constant log message, built only when invoked, about skipping the finish-call phase
 * before initialization.
 */
internal object StartFinishCallEngineUninitializedLog : () -> String {
    override fun invoke(): String {
        return "engine is uninitialized, ignore start finish call phase"
    }
}
