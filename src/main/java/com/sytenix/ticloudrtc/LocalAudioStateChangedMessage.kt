/*
 * Lazily formats a local audio state change for logging, converting the numeric state and error
 * code to names through lookup tables.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtcLocalAudioStateErrorToString
import com.sytenix.ticloudrtc.constants.rtcLocalAudioStateToString

internal class LocalAudioStateChangedMessage(
    private val state: Int,
    private val error: Int
) : () -> String {
    /**
     * The raw integers are not printed, only their table entries; trimIndent drops the leading
     * indentation.
     */
    override fun invoke() = """
                    local audio state changed
                    state: ${rtcLocalAudioStateToString[state]}
                    error: ${rtcLocalAudioStateErrorToString[error]}
                """.trimIndent()


}
