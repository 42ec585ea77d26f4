/*
 * Stateless function object whose only effect is one fixed "before send hangup" log line.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

internal object BeforeSendHangUpMessage: () -> Unit {

    override fun invoke() {

        sdkLog { "before send hangup rtm message" }
    }
}
