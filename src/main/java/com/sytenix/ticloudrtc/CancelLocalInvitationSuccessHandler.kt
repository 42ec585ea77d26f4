/*
 * Logs at the default level that cancelLocalInvitation succeeded, ignoring the result value.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

internal object CancelLocalInvitationSuccessHandler : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        sdkLog { "cancelLocalInvitation 调用成功" }
    }
}
