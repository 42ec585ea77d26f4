package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.http.entity.ResultData

/**
[orderId] - 订单号
[expressCompanyName] - 快递公司名称
[sendType] - 发送方式
[state] - 状态
[plateNumber] - 车牌号
[expressNum] - 快递单单号
[signState] - 快递单签收状态
[repulseReason] - 拒签原因
[signReason] - 签收原因
[expressInfo] - 快递单物流信息
 */
data class RspConsignorExpressDetailForMobile(
    var orderId: String = "",
    var expressCompanyName: String = "",
    var sendType: String = "",
    var state: String = "",
    var plateNumber: String = "",
    var expressNum: String = "",
    var signState: String = "",
    var repulseReason: String = "",
    var signReason: String = "",
    var expressInfo: List<RspExpressDetailItem> = emptyList()
) : ResultData()
