package com.zalravo.cargo_owner.message.rsp

import com.zalravo.comm.http.entity.PageList

/**
 * @property recommendMsgNum String 推荐消息数量（推荐线路、推荐运力等消息数量）
 * @property balanceMsgNum String 余额消息数量
 * @property friendMsgNum String 平台小助手（如开票操作、认证操作等消息数量）
 * @property waybillMsgNum String 运单消息数量（运单、回单消息消息数量）
 * @property systemMsgNum String 系统消息/公告消息数量
 */
data class RspUserMessageList(
    var recommendMsgNum: String = "0",
    var balanceMsgNum: String = "0",
    var friendMsgNum: String = "0",
    var waybillMsgNum: String = "0",
    var systemMsgNum: String = "0"
) : PageList<RspUserMessage>()
