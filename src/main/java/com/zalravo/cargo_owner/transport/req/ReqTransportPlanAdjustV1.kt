package com.zalravo.cargo_owner.transport.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 订单调度任务列表（分页）
 */
class ReqTransportPlanAdjustV1 constructor(
    var outOrderNumber: String = "",
    var searchParam: String = ""
) :
    BaseNewRequest<BaseRsp<PageList<RspTransportAdjustV1>>>("oms-consignor-app/youran/order/queryOrderInfoListByOutOrderNumber")
