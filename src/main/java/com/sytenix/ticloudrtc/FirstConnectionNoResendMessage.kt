/*
 * Fixed log text: this is the first RTC network connection, so no resend of possibly lost
 * signalling is requested from agoraGW.
 */
package com.sytenix.ticloudrtc

internal object FirstConnectionNoResendMessage : () -> String {
    override fun invoke() = "RTC 首次连接网络,不需要向 agoraGW 请求重发可能丢失的信令"
}
