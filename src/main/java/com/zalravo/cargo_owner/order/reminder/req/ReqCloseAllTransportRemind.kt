package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

// 全部关闭
class ReqCloseAllTransportRemind(
    var remindId: String = "",
    var remindFlag: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/consignorTransportRemind/closeAllTransportRemind")
