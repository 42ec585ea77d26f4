package com.sytenix.ticloudrtc.bean

/**
 * 接起回复
 * @param requestUniqueId 通道唯一请求ID
 */
internal class RtmAnswerMessage(requestUniqueId: String) : RtmBaseMessageBody(requestUniqueId)
