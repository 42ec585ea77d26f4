package com.sytenix.ticloudrtc.bean

/**
 * 注册-请求参数
 */
data class HttpRegisterParams(
    /**
     * 请求唯一id
     */
    val requestUniqueId: String? = null,
    /**
     * 客服使用企业id
     */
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

    /**
     * 设备标识
     */
    var deviceId: String? = null

    /**
     * 手机厂商
     */
    var vendor: String? = null

    /**
     * 手机型号
     */
    var model: String? = null

    /**
     * 安卓获取的手机os版本，苹果获取设备os版本
     */
    var osVersion: String? = null

    /**
     * ios当前app的bundleid，android包名
     */
    var bundleId: String? = null

    /**
     * rtcsdk版本
     */
    var sdkVersion: String? = null
}
