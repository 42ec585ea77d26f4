package com.sytenix.ticloudrtc.bean

/**
 * rtm服务器返回token
 */
data class HttpGetTokenResult(
        val rtcToken: String?,                           //加入rtc房间的token，加入通道token
        val rtmToken: String?,                           //登录RTM的token，用于登录RTM
        val rtcExpires: Int,                            //rtcToken过期时间
        val rtmExpires: Int                             //rtmToken的过期时间
)
