/*
 * Renew-token request fields; rtcType "1" and origin 2 are fixed body values, so data-class equals
 * and copy ignore them.
 */
package com.sytenix.ticloudrtc.bean

data class HttpRenewAccessTokenParams(
    /**
     * 请求唯一id
     */
    val requestUniqueId: String? = null,
    val enterpriseId: Int,
    /**
     * 客服使用当前用户唯一标识
     */
    val userId: String,
) {
    /**
     * rtc渠道
     */
    val rtcType = "1"

    /**
     * 渠道类型
     */
    val origin = 2
}
