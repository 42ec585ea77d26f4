/*
 * Fixed log text: a reconnect with no call active, so no signalling resend is requested from
 * agoraGW.
 */
package com.sytenix.ticloudrtc

internal object ReconnectNoCallResendMessage : () -> String {
    override fun invoke() = "RTC 非首次连接网络，但当前不处于通话中，不需要请求 agoraGW 重发可能丢失的信令"
}
