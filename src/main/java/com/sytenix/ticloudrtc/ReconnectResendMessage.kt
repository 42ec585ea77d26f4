/*
 * Fixed log text: a reconnect, so agoraGW is asked to resend possibly lost signalling.
 */
package com.sytenix.ticloudrtc

internal object ReconnectResendMessage : () -> String {
    override fun invoke() = "RTC 非首次连接网络，请求 agoraGW 重发可能丢失的信令"
}
