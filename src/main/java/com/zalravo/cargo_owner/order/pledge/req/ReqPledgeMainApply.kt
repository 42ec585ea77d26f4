package com.zalravo.cargo_owner.order.pledge.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 货主货物压金
 */
class ReqPledgeMainApply(var orderId: String = "", var claimReason: String = "", var consignorMoney: String = "") : BaseNewRequest<BaseRsp<ResultData>>("oms-app/consignor/deposit/depositApply")
