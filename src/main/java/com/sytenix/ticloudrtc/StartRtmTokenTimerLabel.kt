/*
 * Singleton function object that always returns the fixed timer-start label.
 */
package com.sytenix.ticloudrtc

object StartRtmTokenTimerLabel : () -> String {
    override fun invoke(): String = "start rtm token timer"
}
