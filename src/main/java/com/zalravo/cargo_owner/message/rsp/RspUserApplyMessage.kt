package com.zalravo.cargo_owner.message.rsp

/**
 * friendIconImg  用户头像
 * friendName     用户昵称
 * reviewStatus   审核状态
 * messageId      消息ID
 */
data class RspUserApplyMessage(
    var friendIconImg: String = "",
    var friendName: String = "",
    var reviewStatus: String = "",
    var messageId: String = ""
)
