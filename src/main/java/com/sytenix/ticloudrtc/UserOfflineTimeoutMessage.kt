/*
 * Builds the log line for hanging up after a uid's RTC packets stop arriving.
 */
package com.sytenix.ticloudrtc

class UserOfflineTimeoutMessage(private val uid:Int):() ->String {
    override fun invoke(): String = "因长时间未收到 uid $uid 的 rtc 数据包，执行 startHangupPhase"
}
