package com.sytenix.ticloudrtc

/**
 * Lazy log text for entering destroy.
 */
private object DestroyInvokingLogMessage : () -> String {
    override fun invoke() = "invoking destroy"
}
