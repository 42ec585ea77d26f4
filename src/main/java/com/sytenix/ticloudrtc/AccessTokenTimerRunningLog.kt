/*
 * Supplies the fixed log message written each time the access token timer task runs.
 */
package com.sytenix.ticloudrtc

internal object AccessTokenTimerRunningLog : () -> String {
    override fun invoke(): String {
        return "accessTokenTimer running..."
    }
}
