/*
 * Stateless function object whose only effect is one fixed "hangup not sent" log line.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.sdkLog

internal object HangUpMessageNotSent: () -> Unit {

    override fun invoke() {

        sdkLog { "hangup rtm message not send" }
    }
}
