/*
 * String tags that name the call-control and DTMF message kinds.
 */
package com.sytenix.ticloudrtc.bean

object RtmMessageType {
    //call
    const val ANSWER: String = "ANSWER"
    const val RECONNECTED: String = "RECONNECTED"
    const val HANGUP: String = "HANGUP"
    //dtmf
    const val DTMF: String = "DTMF"
}
