package com.sytenix.ticloudrtc.bean

/**
 * rtcsdk基本http请求返回
 */
data class RtcHttpResultBaseBean<T>(
    /**
     * 错误描述
     */
    val error: RtcBeanErrorMessage?,
    /**
     * 请求唯一id
     */
    val requestUniqueId: String,
    /**
     * 状态码
     */
    val code: Int = -1,
    /**
     * 信息
     */
    val message: String = "",
    /**
     * 自定义的返回数据{}、[]
     */
    val result: T? = null,
    /**
     * 是否成功
     */
    var isSuccessful: Boolean = false
)
