/*
 * Token request body; enterpriseId is a String here, unlike the Int in HttpGetInfoParams.
 */
package com.sytenix.ticloudrtc.bean

data class HttpGetTokenParams(
        val requestUniqueId: String? = null,                //本次请求唯一id，调试接口传入，响应也会返回
        val enterpriseId: String,                      //呼叫中心id
        val userId: String,                            //调用方业务用户id
        val roomChannelId: String? = null,                //通道id，房间id，重连直呼用
        val type: Int                                 //调用类型，1-呼入，2呼出
) {
        /**
         * These body constants are left out of the data class equals, hashCode and copy.
         */
        val rtcType: String = "1"             //用户终端，1-接入侧webrtc,2-座席侧webrtc
        val origin: Int = 2                          //请求来源，1-api服务端直接 2-其他三方前端 3-aiui前端
}
