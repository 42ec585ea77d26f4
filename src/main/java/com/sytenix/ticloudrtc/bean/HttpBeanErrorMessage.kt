package com.sytenix.ticloudrtc.bean

/**
 * 接口请求错误信息
 */
data class HttpBeanErrorMessage(
    val code: String,                              //错误码
    val message: String                            //错误信息
)
