/*
 * Supplies the fixed log text used when a local invitation is canceled.
 */
package com.sytenix.ticloudrtc

object LocalInvitationCanceledMessage : () -> String {
    override fun invoke(): String {
        return "local invitation canceled"
    }
}
