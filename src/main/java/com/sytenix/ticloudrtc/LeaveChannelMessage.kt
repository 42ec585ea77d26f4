/*
 * Log text naming the RTC channel that was left.
 */
package com.sytenix.ticloudrtc

internal object LeaveChannelMessage : () -> String {
    /**
     * The channel id is read from businessConfig each time the message is invoked, not when the
     * object is created.
     */
    override fun invoke() =
        "已离开 RTC 频道：${TiCloudRTC.businessConfig.roomChannelId}"
}
