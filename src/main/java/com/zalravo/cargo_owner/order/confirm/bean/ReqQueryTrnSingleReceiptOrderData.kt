/*
 * Declares the request that fetches single receipt data for one order by id, with its reply typed
 * as RspQueryTrnSingleReceiptOrderData.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryTrnSingleReceiptOrderData(
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryTrnSingleReceiptOrderData>>(
    "oms-consignor-app/consignor/consignorConfirm/queryTrnSingleReceiptOrderData"
)
