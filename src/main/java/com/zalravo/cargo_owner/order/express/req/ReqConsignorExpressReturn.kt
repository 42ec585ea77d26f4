package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 打回司机寄来的快递回单：回单明细、运单、快递单号与打回原因
 */
class ReqConsignorExpressReturn(
    var detailId: String? = null,
    var orderId: String? = null,
    var expressId: String? = null,
    var returnReason: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/express/consignorExpressReturn")
