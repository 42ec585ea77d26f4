package com.zalravo.comm.data

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/***
 * @des 查询运单是否存在有效保费
 */

data class ReqQueryExistValidOrderPremiumByOrderId(
    var orderId: String = "") : BaseNewRequest<BaseRsp<RspQueryExistValidOrderPremiumByOrderId>>("oms-consignor-app/order/consignorOrderDetail/queryExistValidOrderPremiumByOrderId")
