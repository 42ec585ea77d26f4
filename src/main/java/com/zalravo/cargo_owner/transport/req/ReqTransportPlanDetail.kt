package com.zalravo.cargo_owner.transport.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 计划详情
 */
class ReqTransportPlanDetail constructor(
    var outOrderNumber: String = ""
) : BaseNewRequest<BaseRsp<RspTransportDetail>>("oms-consignor-app/youran/order/queryPlanDetail")
