/*
 * Holds the current and next SDK states of the finish-remote-invite phase and builds a labeled log
 * text from them when invoked.
 */
package com.sytenix.ticloudrtc

internal class StartFinishRemoteInvitePhaseStateLog(
    private val sdkStateWhenProcessing: InnerSdkState,
    private val nextSdkState: InnerSdkState
) : () -> String {
    override fun invoke(): String {
        // Both states print through their own toString, not simpleName, and the next state is
        // labeled nextEngineState.
        return """
                startFinishRemoteInvitePhase
                sdkStateWhenProcessing: $sdkStateWhenProcessing
                nextEngineState: $nextSdkState
            """.trimIndent()
    }
}
