package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询未结算数量
 */
data class Req5QueryUnSettleNumHugeOrder(
    var hugeOrderId: String = ""
) : BaseNewRequest<BaseRsp<Rsp5QueryUnSettleNumHugeOrder>>("oms-consignor-app/hugeOrder/consignor/queryUnSettleNum")
