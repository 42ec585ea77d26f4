/*
 * Lazily formats an RTC connection state change for logging, mapping the numeric state and reason
 * to names through lookup tables.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtcConnectStateChangedReasonToString
import com.sytenix.ticloudrtc.constants.rtcConnectStateToString

internal class ConnectionStateChangedMessage(
    private val state: Int,
    private val reason: Int
) : () -> String {
    /**
     * The raw integers are never printed; the output shows only the table entries, and trimIndent
     * removes the shared indentation.
     */
    override fun invoke() = """
                    current RTC connection state: ${rtcConnectStateToString[state]}
                    reason: ${rtcConnectStateChangedReasonToString[reason]}
                """.trimIndent()

}
