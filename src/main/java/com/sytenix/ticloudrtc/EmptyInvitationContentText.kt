/*
 * Supplies the fixed log text for a session invitation whose content is empty.
 */
package com.sytenix.ticloudrtc

internal object EmptyInvitationContentText: () -> String {
    override fun invoke(): String {
        return "会话邀请内容为空"
    }
}
