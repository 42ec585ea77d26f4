package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 运单异常详情
 */
class ReqWayDetails(
    /**
     * 订单编号
     */
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<WaybillDetails>>(
    "oms-consignor-app/order/consignor/receiptException/exceptionOrderDetail"
)
