/*
 * Supplies a fixed log line saying the RTC token privilege will expire.
 */
package com.sytenix.ticloudrtc

class TokenWillExpireMessage(token:String):()->String {
    override fun invoke(): String = "rtc token privilege will expires"
}
