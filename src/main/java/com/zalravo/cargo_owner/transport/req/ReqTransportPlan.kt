package com.zalravo.cargo_owner.transport.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 货源计划
 */
class ReqTransportPlan constructor(
    var searchWord: String = "",
    var nowPage: Int = 1,
    var pageSize: Int = 10
) :
    BaseNewRequest<BaseRsp<PageList<RspTransportPlan>>>("oms-consignor-app/plan/youran/youranOrderPlanList")
