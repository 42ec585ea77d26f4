/*
 * Builds the log text for a message from a peer that was null.
 */
package com.sytenix.ticloudrtc

internal class RtmPeerNullText(private val peerId: String) : () -> String {
    override fun invoke(): String {
        return "rtm message form peer($peerId) was null"
    }
}
