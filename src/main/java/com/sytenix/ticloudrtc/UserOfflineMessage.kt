/*
 * Builds the log line for a uid leaving, when the wait for HANGUP starts.
 */
package com.sytenix.ticloudrtc

class UserOfflineMessage(private val uid:Int) : () -> String {
    override fun invoke(): String = "uid $uid 主动离开，开始计时等待 HANGUP 信令"
}
