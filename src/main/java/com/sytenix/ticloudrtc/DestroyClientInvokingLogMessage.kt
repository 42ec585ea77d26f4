/*
 * Supplies the fixed log text marking that destroyClient is being invoked.
 */
package com.sytenix.ticloudrtc

private object DestroyClientInvokingLogMessage : () -> String {
    override fun invoke() = "invoking destroyClient"
}
