/*
 * Holds a call request's numbers, unique request ID, user field and type, plus values filled in
 * later such as token lifetimes, room and gateway identifiers and remote-invite details. As in any
 * Kotlin data class, only the constructor parameters count in equals, hashCode, toString and copy;
 * the body properties start empty or zero and fall back to those defaults in a copy.
 */
package com.sytenix.ticloudrtc.bean

internal data class RtcSdkBusinessConfig(
    /**
     * 请求方号码
     */
    var tel: String,
    /**
     * 被请求方号码
     */
    var clid: String,
    /**
     * 请求唯一ID，保证同一个请求的唯一性
     */
    var requestUniqueId: String? = null,
    /**
     * 用户字段，用于传入自定义内容
     */
    var userField: String = "",
    /**
     * 请求类型
     */
    var type: Int,
) : BaseConfig() {
    /**
     * 网关Token有效期时间（单位：秒）
     */
    var gatewayExpireTime: Int = 0

    /**
     * RTC Token有效期时间（单位：秒）
     */
    var rtcExpireTime: Int = 0

    /**
     * 房间ID
     */
    var roomChannelId: String = ""

    /**
     * 房间用户定位ID
     */
    var roomToken: String = ""

    /**
     * 网关指定Token定位ID
     */
    var gatewayRoomToken: String = ""

    /**
     * 网关指定用户ID
     */
    var gatewayUid: String = ""

    /**
     * 网关指定RTC用户ID
     */
    var gatewayRtcUid: String = ""

    /**
     * 网关指定热线
     */
    var hotline: String = ""

    /**
     * 网关指定主叫号码
     */
    var callerNumber: String = ""

    /**
     * 远端邀请获取信息请求参数：请求唯一ID
     */
    var remoteInviteGetInfoRequestUniqueId: String = ""

    /**
     * 远端邀请获取信息请求参数：企业Id
     */
    var remoteInviteEnterpriseId: String = ""

    /**
     * 远端邀请获取信息请求参数：用户号码
     */
    var remoteInviteCustomerNumber: String = ""

    /**
     * 远端邀请：来电号码
     */
    var remoteInviteCallerNumber: String = ""

    /**
     * 远端邀请：当前呼叫Id，如已结束，会返回最后一次呼叫ID
     */
    var remoteInviteCallId: String = ""

    /**
     * 远端邀：被叫号码
     */
    var cno: String = ""

    /**
     * 远端邀请： 被呼地区号
     */
    var obClidAreaCode: String = ""

    /**
     * 远端邀请： 呼叫组
     */
    var obClidGroup: String = ""

    /**
     * Returns the class's simple name, so the key follows the class name if it is renamed.
     */
    override fun getConfigKey(): String = CONFIG_KEY

    companion object {
        /**
         * simpleName is non-null for this named class, so the !! cannot throw here.
         */
        private val CONFIG_KEY = RtcSdkBusinessConfig::class.simpleName!!
    }
}
