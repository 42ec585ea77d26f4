/*
 * Client initialization options. Every new instance, copies included, starts advancedParams with
 * all DefaultAdvancedParams entries, which callers can then override.
 */
package com.sytenix.ticloudrtc.bean

import com.sytenix.ticloudrtc.constants.DefaultAdvancedParams

/**
 * 客户端初始化
 * @param rtcEndpoint rtc接入点域名
 * @param enterpriseId 企业id
 * @param userId 用户id
 * @param accessToken 用户凭证
 */
data class CreateClientOption(
    var rtcEndpoint: String? = "",
    var enterpriseId: String? = "",
    var userId: String? = "",
    var accessToken: String? = ""
) {
    var isDebug: Boolean = false
    var advancedParams: MutableMap<String, String> = mutableMapOf()
    var callerNumber:String = ""
    var isLogToFile: Boolean = true
    var isStartFTMobile: Boolean = true
    var isShowCallingNotification: Boolean = true
    /**
     * This must follow the advancedParams declaration, because initializers run in order and the
     * map would still be null here otherwise.
     */
    init {
        // 填充默认的高级参数
        fillAdvancedParams()
    }

    private fun fillAdvancedParams() {
        advancedParams.putAll(DefaultAdvancedParams)

    }
}
