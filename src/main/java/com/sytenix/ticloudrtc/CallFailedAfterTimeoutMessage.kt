/*
 * Fixed log text, usable as a lazy message: the network has not recovered after 20000 ms, so the
 * call is judged failed.
 */
package com.sytenix.ticloudrtc

internal object CallFailedAfterTimeoutMessage : () -> String {
    override fun invoke() =
        "在经过 20000ms 后网络仍未恢复,判断为通话失败"
}
