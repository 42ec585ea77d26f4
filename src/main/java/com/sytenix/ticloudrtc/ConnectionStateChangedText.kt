/*
 * Builds two log lines for an RTM connection state change, turning the numeric state and reason
 * into names through their lookup tables.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmConnectStateToString
import com.sytenix.ticloudrtc.constants.rtmConnectionChangedReasonToString

internal class ConnectionStateChangedText(private val state: Int, private val reason: Int) : () -> String {
    override fun invoke(): String {
        return """
                    current RTM connection state: ${rtmConnectStateToString[state]}
                    reason: ${rtmConnectionChangedReasonToString[reason]}
                """.trimIndent()
    }
}
