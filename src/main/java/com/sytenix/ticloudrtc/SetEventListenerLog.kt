/*
 * Builds the setEventListener log line, showing the listener's string form, or "null" when no
 * listener is given.
 */
package com.sytenix.ticloudrtc

internal class SetEventListenerLog(private val eventListener: TiCloudRTCEventListener?) : () -> String {
    override fun invoke(): String {
        return "invoking setEventListener $eventListener"
    }
}
