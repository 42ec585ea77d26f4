/*
 * Supplies the fixed log text for an expired remote invitation that was ignored.
 */
package com.sytenix.ticloudrtc

internal object ExpiredInviteIgnoredText: () -> String {
    override fun invoke(): String {
        return "远端会话邀请已过期，已忽略"
    }
}
