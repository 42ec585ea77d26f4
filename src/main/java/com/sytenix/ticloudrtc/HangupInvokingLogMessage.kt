/*
 * Supplies the fixed log text marking that hangup is being invoked.
 */
package com.sytenix.ticloudrtc

private object HangupInvokingLogMessage : () -> String {
    override fun invoke() = "invoking hangup"
}
