/*
 * Supplies the notice that a zero requestTime skips the invitation expiry check.
 */
package com.sytenix.ticloudrtc

internal object ZeroRequestTimeIgnoredText: () -> String {
    override fun invoke(): String {
        return "requestTime 为 0,忽略 invitation 时间有效性判断"
    }
}
