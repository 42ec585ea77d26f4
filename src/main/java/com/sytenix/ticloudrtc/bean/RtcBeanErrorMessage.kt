package com.sytenix.ticloudrtc.bean

/**
 * rtcsdk 请求错误信息
 */
data class RtcBeanErrorMessage(
    /**
     * 错误码
     */
    val code: String,
    /**
     * 错误信息
     */
    val message: String
)
