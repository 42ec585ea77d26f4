/*
 * Declares the request that confirms receipt of one order by id, with its reply typed as
 * RspQueryTrnSingleReceiptOrderData.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqConsignorTrnOrderConfirmReceive(
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryTrnSingleReceiptOrderData>>(
    "oms-consignor-app/consignor/consignorConfirm/consignorTrnOrderConfirmReceive"
)
