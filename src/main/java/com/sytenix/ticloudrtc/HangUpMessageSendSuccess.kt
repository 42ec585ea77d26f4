/*
 * Function object that logs a successful hangup RTM message send and ignores its Void argument.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

internal object HangUpMessageSendSuccess : (Void?) -> Unit {

    override fun invoke(aVoid: Void?) {

        sdkLog { "hangup rtm message send success" }
    }
}
