/*
 * Builds the log text for a peer message that does not belong to the current call session, with
 * the peer id and the raw message text.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RtmMessage

internal class RtmNotCurrentSessionLogText(private val peerId: String, private val rtmMessage: RtmMessage) : () -> String {
    override fun invoke(): String {
        return """
                                            rtm message form peer($peerId) was not current call session message
                                            content: ${rtmMessage.text}
                                        """.trimIndent()
    }
}
