package com.zalravo.cargo_owner.transport.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询货主的外部订单号
 */
class ReqTransportPlanAdjustV2 constructor(
    var outOrderNumber: String = ""
) : BaseNewRequest<BaseRsp<RspTransportAdjustV2>>("oms-consignor-app/youran/order/queryOutOrderNumbersOfConsignor")
