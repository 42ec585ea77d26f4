/*
 * Supplies the warning HangupAction logs when hangup arrives in the created state.
 */
package com.sytenix.ticloudrtc

internal object HangupNotCallingLogMessage : () -> String {
    override fun invoke() = "engine is not on calling, ignore invoking hangup"
}
