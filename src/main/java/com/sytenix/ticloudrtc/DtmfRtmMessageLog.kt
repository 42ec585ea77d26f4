/*
 * Formats a DTMF RTM message for logging, using the message object's own string form.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.bean.RtmBaseMessage

internal class DtmfRtmMessageLog(private val dtmfContent: RtmBaseMessage) : () -> String {
    override fun invoke(): String {
        return "dtmf rtm message： $dtmfContent"
    }

}
