package com.zalravo.cargo_owner.transport.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 更改历史
 */
class ReqTransportPlanUpdate constructor(
    var outOrderNumber: String = "",
) :
    BaseNewRequest<BaseRsp<PageList<RspTransportPlanUpdate>>>("oms-consignor-app/plan/youran/outOrderNumberUpdateHistory")
