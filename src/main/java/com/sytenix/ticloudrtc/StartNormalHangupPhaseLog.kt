/*
 * Builds a log text for a normal hangup that records whether the hangup came from an RTM message
 * and whether the peer hung up.
 */
package com.sytenix.ticloudrtc

internal class StartNormalHangupPhaseLog(
    private val hangupByRtmHangupMessage: Boolean,
    private val isPeerHangup: Boolean
) : () -> String {
    override fun invoke(): String {
        return """
                startNormalHangupPhase
                hangupByRtmHangupMessage: $hangupByRtmHangupMessage
                isPeerHangup: $isPeerHangup
            """.trimIndent()
    }
}
