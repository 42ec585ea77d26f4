package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 根据条件查询生成的record
 */
data class Req3ToBatchGoodsOrderSelectCarrier(
    var hugeOrderId:String = "",
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<RspToBatchGoodsOrderSelectCarrier>>("oms-consignor-app/hugeOrder/consignor/toBatchGoodsOrderSelectCarrier")
