/*
 * Builds a log line saying the uid joined the channel, reading the channel when invoked.
 */
package com.sytenix.ticloudrtc

class UserJoinedMessage(private val uid:Int):()->String {
    override fun invoke(): String = "gateway ${uid} 加入 RTC 频道 ${TiCloudRTC.businessConfig.roomChannelId}"
}
