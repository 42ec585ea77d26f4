package com.sytenix.ticloudrtc

/**
 * Returns a constant log message, built only when invoked, about skipping the finish-call phase
 * during a hangup.
 */
internal object StartFinishCallEngineHangingUpLog : () -> String {
    override fun invoke(): String {
        return "engine is hanging up, ignore start finish call phase"
    }
}
