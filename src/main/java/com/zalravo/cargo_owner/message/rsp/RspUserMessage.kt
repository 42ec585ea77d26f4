package com.zalravo.cargo_owner.message.rsp

import com.zalravo.cargo_owner.message.model.UserMessageType

/**
 *  消息数据
 *
 * @property messageTitle String  消息标题
 * @property messageStatus String  消息状态：0-已读；1-未读
 * @property messageDetail String 消息详情
 * @property messageId String   消息Id
 * @property informTemplateId String 模板ID
 * @property messageTime String 消息时间
 * @property informType 消息类型
 */
data class RspUserMessage(
    var messageTime: String = "", //消息时间
    var messageTitle: String = "", //消息标题
    var messageStatus: String = "", //消息状态：0-已读；1-未读
    var messageDetail: String = "", //消息详情
    var messageId: String = "", //消息Id
    var informTemplateId: String = "", //模板ID
    var informType: Int = UserMessageType.系统消息.type//消息类型
)
