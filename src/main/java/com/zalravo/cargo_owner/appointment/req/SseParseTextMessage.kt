package com.zalravo.cargo_owner.appointment.req

/**
 * SSE推送的解析结果消息
 */
data class SseParseTextMessage(
    var taskId: String = "",
    var status: String = "",
    var message: String = "",
    var timestamp: Long = 0L,
    var type: String = "",
    var data: RspParseText? = null,
    var error: String? = null
)
