package com.sytenix.ticloudrtc.bean

/**
 * 接口返回数据类
 */
data class HttpBaseResultBean<T>(
    val error: HttpBeanErrorMessage?,                         //请求Bean错误对象
    val requestUniqueId: String,                   //本次请求唯一id，调试接口传入，响应也会返回，如果没传入，自己会生成个uuid返回
    val code: Int = -1,                            //接口返回码
    val message: String = "",                           //接口返回消息，请求错误为 错误原因
    val result: T? = null,                               //接口返回体数据
    var isSuccessful: Boolean = false              //请求是否成功
)
