package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询异常单初审主异常
 */
class ReqExceptionTypeByOrderId(
    var orderId: String? = "",
    var exceptionType: String? = ""
) : BaseNewRequest<BaseRsp<RspExceptionTypeByOrderId>>(
    "oms-consignor-app/order/receipt/queryExceptionOrderExamineInfoByOrderId"
)
