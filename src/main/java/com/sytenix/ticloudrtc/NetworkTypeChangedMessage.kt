/*
 * Lazily formats a network type change for logging, showing the type name from a lookup table.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtcNetworkTypeToString

internal class NetworkTypeChangedMessage(
    private val type: Int
) : () -> String {
    /**
     * Only the table entry is printed, not the raw integer.
     */
    override fun invoke() = """
                    network type changed
                    type: ${rtcNetworkTypeToString[type]}
                """.trimIndent()

}
