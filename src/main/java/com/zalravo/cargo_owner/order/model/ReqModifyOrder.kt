package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 修改订单价格和税
 */
data class ReqModifyOrder(
    var orderId: String? = null,
    var consignorMoney: String? = null,
    var consignorNoTaxMoney: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/modifyOrder")
