package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 货主订单(重载)删除接口
 */
data class Req2DeleteConsignorOrder(
    var orderId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/deleteConsignorOrder")
