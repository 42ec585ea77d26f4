/*
 * Builds the log text for a peer message whose body content was null, with the peer id and the
 * message's raw text.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RtmMessage

internal class RtmBodyNullLogText(private val peerId: String, private val rtmMessage: RtmMessage) : () -> String {
    override fun invoke(): String {
        return """
                                            rtm message body content form peer($peerId) was null
                                            content: ${rtmMessage.text}
                                        """.trimIndent()
    }
}
