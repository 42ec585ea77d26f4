package com.sytenix.ticloudrtc.bean

/**
 * 注册-响应结果
 * data
 */
data class HttpRegisterResult(
    /**
     * 租户appId
     */
    val appId: String = "",
    /**
     * 坐席ID
     */
    val uid: Int,
    /**
     * RTM的token值
     */
    val rtmToken: String,
    /**
     * RTM的Token过期时间
     */
    val expires: Int,
    /**
     * AccessToken  过期剩余时间
     */
    val accessTokenExpires: Int,
    /**
     * 用户对象外露属性
     */
    val removeUserFieldSc: String? = ""
)
