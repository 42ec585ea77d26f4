/*
 * Supplies the fixed log message for starting the access token timer.
 */
package com.sytenix.ticloudrtc

internal object StartAccessTokenTimerLog : () -> String {
    override fun invoke(): String {
        return "start access token timer"
    }
}
