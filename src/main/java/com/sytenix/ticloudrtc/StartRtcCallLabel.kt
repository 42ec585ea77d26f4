/*
 * Singleton function object that always returns the fixed startRtcCall label.
 */
package com.sytenix.ticloudrtc

object StartRtcCallLabel : () -> String {
    override fun invoke(): String = "startRtcCall"
}
