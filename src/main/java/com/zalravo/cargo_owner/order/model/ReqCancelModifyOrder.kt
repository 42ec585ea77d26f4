package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 取消修改订单接口
 */
data class ReqCancelModifyOrder(var orderId : String? = null
)
    : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/cancelModifyOrder")
