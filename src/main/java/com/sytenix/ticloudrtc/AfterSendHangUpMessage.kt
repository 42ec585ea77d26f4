/*
 * Stateless function object whose only effect is one fixed "after send hangup" log line.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

internal object AfterSendHangUpMessage: () -> Unit {

    override fun invoke() {

        sdkLog { "after send hangup rtm message" }
    }
}
