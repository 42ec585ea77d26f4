/*
 * Holds the inputs of the finish-call phase and turns them into a multi-line log text only when
 * invoked. No text is formatted until something calls it.
 */
package com.sytenix.ticloudrtc

import kotlin.Unit

internal class StartFinishCallPhaseStateLog(
    private val hangupByRtmHangupMessage: Boolean,
    private val sdkStateWhenProcessing: InnerSdkState,
    private val nextSdkState: InnerSdkState,
    private val afterSetProcessingState: () -> Unit,
    private val onCompleteBlock: () -> Unit
) : () -> String {
    /**
     * States appear by their simpleName, and the two lambdas appear through their toString.
     * trimIndent strips the shared indentation and the blank first and last lines of the raw
     * string.
     */
    override fun invoke(): String {
        return """
                startFinishCallPhase
                hangupByRtmHangupMessage: $hangupByRtmHangupMessage
                sdkStateWhenProcessing: ${sdkStateWhenProcessing.simpleName}
                nextSdkState: ${nextSdkState.simpleName}
                afterSetProcessingState: $afterSetProcessingState
                onCompleteBlock: $onCompleteBlock
            """.trimIndent()
    }
}
