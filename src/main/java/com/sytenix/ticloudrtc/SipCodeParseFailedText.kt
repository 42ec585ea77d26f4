/*
 * Builds the log text for a hangup message whose sipCode could not be parsed, echoing the raw
 * sipCode.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.bean.RtmHangupMessage

internal class SipCodeParseFailedText(private val hangupContent: RtmHangupMessage) : () -> String {
    override fun invoke(): String {
        return "sipCode parse failed: ${hangupContent.sipCode}"
    }
}
