/*
 * Supplies the fixed log text reporting a successful cancelLocalInvitation call.
 */
package com.sytenix.ticloudrtc

private object CancelLocalInvitationSuccessLogMessage : () -> String {
    override fun invoke() = "cancelLocalInvitation 调用成功"
}
