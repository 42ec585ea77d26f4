package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 获取是否调价中
 */
data class ReqOrderHaveOnChange(
        var orderId: String = ""

) : BaseNewRequest<BaseRsp<RspOrderHaveOnChange>>("oms-app/orderChange/queryOrderHaveOnChange")
