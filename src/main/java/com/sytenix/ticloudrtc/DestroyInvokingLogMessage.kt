/*
 * Supplies the fixed log text marking that destroy is being invoked.
 */
package com.sytenix.ticloudrtc

internal object DestroyInvokingLogMessage : () -> String {
    override fun invoke() = "invoking destroy"
}
