/*
 * A pre-confirmation check request for one consignor transport order.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * It sends orderId and types the response as RspQueryTrnSingleReceiptOrderData.
 */
class ReqBeforeConsignorTrnOrderConfirmCheck(
        var orderId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryTrnSingleReceiptOrderData>>("oms-consignor-app/consignor/consignorConfirm/beforeConsignorTrnOrderConfirmCheck") {

}
