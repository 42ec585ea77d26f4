package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 校验货主订单派单
 */
class ReqCheckConsignorDispatchOrder(
    var orderId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/checkConsignorDispatchOrder")
