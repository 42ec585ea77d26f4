package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 批量删除订单
 */
class ReqDeleteBatchOrder(
    var orderIds: List<String>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/batchDeleteConsignorOrder")
