/*
 * Formats a hang-up RTM message for logging, using the message object's string form.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.bean.RtmBaseMessage

internal class HangUpRtmMessageLog(private val hangupContent: RtmBaseMessage) : () -> String {
    override fun invoke(): String {
        return "hangup rtm message: $hangupContent"
    }
}
