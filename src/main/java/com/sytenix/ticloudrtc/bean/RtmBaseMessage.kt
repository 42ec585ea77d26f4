package com.sytenix.ticloudrtc.bean

import com.sytenix.ticloudrtc.utils.JsonConvert

/**
 * RTM 基础消息实体
 * @param messageType 消息类型
 * @param messageBody 消息内容序列化json
 */
internal data class RtmBaseMessage(
    val messageType: String,
    val messageBody: String,
) : JsonConvert
