/*
 * Log text saying the given uid rejoined the named RTC channel.
 */
package com.sytenix.ticloudrtc

internal class RejoinChannelSuccessMessage(
    private val uid: Int,
    private val channel: String,
) : () -> String{
    override fun invoke() = "$uid 重新加入 RTC 频道 $channel"

}
