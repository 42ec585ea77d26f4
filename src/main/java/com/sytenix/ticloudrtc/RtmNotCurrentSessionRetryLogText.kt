/*
 * Gives the same text as RtmNotCurrentSessionLogText for a peer message outside the current call
 * session, with the peer id and message text.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RtmMessage

internal class RtmNotCurrentSessionRetryLogText(private val peerId: String, private val rtmMessage: RtmMessage) : () -> String {
    override fun invoke(): String {
        return """
                                            rtm message form peer($peerId) was not current call session message
                                            content: ${rtmMessage.text}
                                        """.trimIndent()
    }
}
