package com.sytenix.ticloudrtc

/**
 * Returns a constant log message, built only when invoked, about skipping the finish-call phase
 * while a local invitation is being canceled.
 */
internal object StartFinishCallEngineCancelingInvitationLog : () -> String {
    override fun invoke(): String {
        return "engine is canceling local invitation, ignore start finish call phase"
    }
}
