package com.zalravo.cargo_owner.order.express.req

/**
[ftime] - 入库时间
[areaName] - 地点
[context] - 物流详情
[time] - 时间
[status] - 状态
 */
data class RspExpressDetailItem(
    var ftime: String = "",
    var areaCode: String = "",
    var areaName: String = "",
    var context: String = "",
    var time: String = "",
    var status: String = ""
)
