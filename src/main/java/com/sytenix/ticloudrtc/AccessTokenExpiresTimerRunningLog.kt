/*
 * Supplies the fixed log message written each time the access token expiry timer task runs.
 */
package com.sytenix.ticloudrtc

internal object AccessTokenExpiresTimerRunningLog : () -> String {
    override fun invoke(): String {
        return "accessTokenExpiresTimer running..."
    }
}
