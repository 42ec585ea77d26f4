/*
 * Log upload body; as a plain class, its enterpriseId, userId and logs are set after construction,
 * and equality is by identity.
 */
package com.sytenix.ticloudrtc.bean

class HttpLogParam(
    val requestUniqueId: String? = null   //本次请求唯一id，调试接口传入，响应也会返回
) {
    var enterpriseId: String = ""
    var userId: String = ""
    val rtcType: String = "1"                    //用户终端，1-接入侧webrtc内嵌，2-座席侧webrtc内嵌，3外呼，4，苏州，5,toB,
    val origin: Int = 2                            // 请求来源，1-api服务端直接 2-其他三方前端 3-aiui前端 ，可以不加，用于区分并发
    var logs: List<LogEntry> = emptyList()      //一个日志列表参数体
}
