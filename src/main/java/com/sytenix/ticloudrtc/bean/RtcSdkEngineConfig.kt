/*
 * Holds the engine setup: gateway endpoint, enterprise and user IDs and access token, plus values
 * set afterwards such as token lifetimes, Agora uid, app ID and display switches. Being a data
 * class, only the four constructor values count in equals, hashCode and copy.
 */
package com.sytenix.ticloudrtc.bean

internal data class RtcSdkEngineConfig(
    /**
     * 网关Rtc地址
     */
    var rtcEndpoint: String = "",
    /**
     * 企业ID
     */
    var enterpriseId: String,
    /**
     * 用户ID
     */
    var userId: String = "",
    /**
     * SDK 接口访问 Token
     */
    var accessToken: String,
) : BaseConfig() {
    /**
     * accessToken到期时间（单位：秒）
     */
    var accessTokenExpireTime: Int = 0

    /**
     * Agora User Id
     */
    var agoraUid: Int = 0

    /**
     * true/false：是否显示通话页面日志
     */
    var isShowLog: Boolean = false

    /**
     * Rtm到期时间（秒）
     */
    var rtmExpireTime: Int = 0

    /**
     * 高级参数列表
     */
    val advancedParams: MutableMap<String, String> = mutableMapOf()

    /**
     * RTC AGORA_APP_ID
     */
    var appId: String = ""

    /**
     * RTC 呼叫方号码
     */
    var callerNumber: String = ""

    /**
     * 移出URL中的UserField中的sc
     */
    var removeUserFieldSc: List<String> = emptyList()

    /**
     * 是否显示呼叫消息通知
     */
    var isShowCallingNotification: Boolean = true

    /**
     * Keyed by the class's simple name, as in the business config.
     */
    override fun getConfigKey(): String = CONFIG_KEY

    companion object {
        private val CONFIG_KEY = RtcSdkEngineConfig::class.simpleName!!
    }
}
