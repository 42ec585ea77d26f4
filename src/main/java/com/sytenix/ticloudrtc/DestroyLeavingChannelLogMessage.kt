/*
 * Supplies the fixed log text marking that RTC is leaving the channel.
 */
package com.sytenix.ticloudrtc

internal object DestroyLeavingChannelLogMessage : () -> String {
    override fun invoke() = "rtc leaving channel"
}
