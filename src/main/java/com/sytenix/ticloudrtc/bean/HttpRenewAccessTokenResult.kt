package com.sytenix.ticloudrtc.bean

/**
 * 刷新 AccessToken-响应结果
 */
data class HttpRenewAccessTokenResult(
    /**
     * AccessToken 过期剩余时间（秒）
     */
    val accessTokenExpires: Int
)
