/*
 * Builds the log text for any received RTM message, with the sending peer id and the message text.
 */
package com.sytenix.ticloudrtc

import io.agora.rtm.RtmMessage

internal class RtmMessageReceivedLogText(private val peerId: String, private val rtmMessage: RtmMessage) : () -> String {
    override fun invoke(): String {
        return """
                    rtm message received
                    from: $peerId
                    content: ${rtmMessage.text}
                """.trimIndent()
    }
}
