package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 生成可用订单校验
 */
data class Req3BatchGoodsCheckBeforeStart(
    var hugeOrderId: String = ""
) : BaseNewRequest<BaseRsp<RspBatchGoodsCheckBeforeStart>>("oms-consignor-app/hugeOrder/consignor/batchGoodsCheckBeforeStart")
