/*
 * Supplies the fixed log text written when acceptCall is invoked.
 */
package com.sytenix.ticloudrtc

internal object AcceptCallInvokingText: () -> String {
    override fun invoke(): String {
        return "invoking acceptCall"
    }
}
