/*
 * Builds the notice that an invitation was ignored because its state is not the one named by entry
 * 1 of the state table.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.constants.rtmRemoteInvitationStateToString

internal object InvitationStateIgnoredText: () -> String {
    override fun invoke(): String {
        return "会话邀请状态不为 ${rtmRemoteInvitationStateToString[1]}, 已忽略"
    }
}
