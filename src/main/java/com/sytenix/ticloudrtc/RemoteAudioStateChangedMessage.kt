/*
 * Lazily formats a remote user's audio state change for logging: the uid, the state and reason as
 * names from lookup tables, and the elapsed time.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtcRemoteAudioStateReasonToString
import com.sytenix.ticloudrtc.constants.rtcRemoteAudioStateToString

internal class RemoteAudioStateChangedMessage(
    private val uid: Int,
    private val state: Int,
    private val reason: Int,
    private val elapsed: Int
) : () -> String {
    /**
     * The uid and elapsed are printed as raw numbers, with ms added to elapsed; state and reason
     * show only their table entries.
     */
    override fun invoke() = """
                    remote audio state changed
                    uid: $uid
                    state: ${rtcRemoteAudioStateToString[state]}
                    reason: ${rtcRemoteAudioStateReasonToString[reason]}
                    elapsed: ${elapsed}ms
                """.trimIndent()

}
