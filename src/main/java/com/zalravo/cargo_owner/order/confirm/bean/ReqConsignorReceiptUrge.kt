/*
 * Declares the request that urges a receipt for one order, with its reply typed as BaseRsp of
 * ResultData.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqConsignorReceiptUrge(
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-consignor-app/order/receipt/consignorReceiptUrge"
)
