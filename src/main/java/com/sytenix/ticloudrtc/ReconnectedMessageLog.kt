/*
 * Builds the reconnect log text on demand, embedding the message's string form, so the text is
 * made only when the log needs it.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.bean.RtmBaseMessage

/**
 * 重连成功打印日志
 */
internal class ReconnectedMessageLog(private val reconnectedContent:RtmBaseMessage) : () -> String {
    override fun invoke(): String = "reconnected rtm message: $reconnectedContent"
}
