/*
 * Request body for the info call: callers pass id, user, type and an optional hotline and field,
 * while every instance carries three fixed body constants.
 */
package com.sytenix.ticloudrtc.bean

data class HttpGetInfoParams(
        val requestUniqueId: String? = null,                //本次请求唯一id，调试接口传入，响应也会返回
        val enterpriseId: Int,                         //呼叫中心id
        val userId: String,                            //调用方业务用户id
        val type: Int,                                 //调用类型，1-呼入，2呼出，3回拨
        val hotline: String? = null,                          //传入会用该热线(为空时会自动选择主热线)(root开头是自己申请的公共热线账号)，限制100字符
        val userField: String? = null                        //用户自定义字段，限制1024，接口透传，part模式会用到（用于区别分组桌席用户）
) {
        /**
         * Declared in the body, so these values are the same on every instance and are left out of
         * the data class equals, hashCode, toString and copy.
         */
        val rtcType: String = "1"             //用户终端类型，1-接入侧webrtc,2-座席侧webrtc，可以不加，内部用于区分并发
        val origin: Int = 2                         //请求来源，1-api服务端直接 2-其他三方前端 3-aiui前端，可以不加，用于区分并发
        val renewAccessToken: Int = 1                        //accessToken 0 不自动续期 1 自动续期 ，可以不加
}
