/*
 * Declares the reject request for one order by id; its reply uses the same single receipt order
 * data type.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqConsignorTrnOrderReject(
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryTrnSingleReceiptOrderData>>(
    "oms-consignor-app/consignor/consignorConfirm/consignorTrnOrderReject"
)
