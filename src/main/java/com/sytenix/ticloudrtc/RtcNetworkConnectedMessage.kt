/*
 * Fixed log text: RTC has connected to the network.
 */
package com.sytenix.ticloudrtc

internal object RtcNetworkConnectedMessage : () -> String {
    override fun invoke() = "RTC 已接入网络"
}
