package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 取消订单接口
 * oms-consignor-app/order/addAgileOrder/cancelOrder
 */
class ReqTMSCancelOrder(
    var orderId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/addAgileOrder/cancelOrder")
