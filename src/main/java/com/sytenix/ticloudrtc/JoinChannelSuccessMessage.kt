/*
 * Log text saying the RTC channel was created and the other party is awaited.
 */
package com.sytenix.ticloudrtc

internal class JoinChannelSuccessMessage(
    private val channel: String
) : () -> String {
    override fun invoke() = "已建立 RTC 通信频道 $channel ，等待对方接入"

}
