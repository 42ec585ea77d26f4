package com.zalravo.cargo_owner.order.pledge.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询货主货物压金详情
 */
class ReqPledgeMainDetail(var orderId: String) : BaseNewRequest<BaseRsp<RspPledgeMainDetail>>("oms-app/consignor/deposit/depositDetails")
