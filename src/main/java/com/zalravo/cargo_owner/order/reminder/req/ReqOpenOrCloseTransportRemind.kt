package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

// 开启或关闭运输提醒
class ReqOpenOrCloseTransportRemind(
    var remindId: String = "",
    var orderId: String = "",
    var remindFlag: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/consignorTransportRemind/openOrCloseTransportRemind")
