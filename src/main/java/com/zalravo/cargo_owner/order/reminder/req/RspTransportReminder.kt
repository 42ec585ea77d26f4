package com.zalravo.cargo_owner.order.reminder.req

/**
 * 提醒异常情况 列表返回的
 */
class RspTransportReminder(
    var remindId: String = "",
    var orderId: String = "",
    var exceptionType: String = "",
    var plateNumber: String = "",
    var carrierUserName: String = "",
    var remindFlag: String = "",
    var remindTime: String = "",
    var consignorUserId: String = "",
    var carrierUserId: String = "",
    var remark: String = ""
)
