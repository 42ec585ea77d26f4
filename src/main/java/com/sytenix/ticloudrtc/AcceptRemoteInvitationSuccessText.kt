/*
 * Supplies the fixed log text for a successful acceptRemoteInvitation call.
 */
package com.sytenix.ticloudrtc

internal object AcceptRemoteInvitationSuccessText: () -> String {
    override fun invoke(): String {
        return "acceptRemoteInvitation 调用成功"
    }
}
