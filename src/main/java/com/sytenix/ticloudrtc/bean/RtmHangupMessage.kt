/*
 * Hangup body whose error code, reason and SIP code default to zero or empty.
 */
package com.sytenix.ticloudrtc.bean

class RtmHangupMessage(requestUniqueId: String) : RtmBaseMessageBody(requestUniqueId) {
    var errorCode: Int = 0

    var reason: String = ""

    var sipCode: String = ""
}
