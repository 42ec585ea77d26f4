/*
 * Builds a message string by prefixing the stored invite content on each call.
 */
package com.sytenix.ticloudrtc

class InviteContentMessage(
    private val inviteContent: String
) : () -> String {

    override fun invoke() = "通话参数：${inviteContent}"
}
