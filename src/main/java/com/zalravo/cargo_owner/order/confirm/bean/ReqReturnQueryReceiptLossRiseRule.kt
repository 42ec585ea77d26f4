/*
 * Declares the request that sends an order id, receive and deliver weights, check money and
 * configType to queryReceiptLossRiseRule, all as nullable Strings.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqReturnQueryReceiptLossRiseRule(
    var orderId: String? = null,
    var receiveWeight: String? = null,
    var deliverWeight: String? = null,
    var consignorCheckMoney: String? = null,
    var configType: String? = null
) : BaseNewRequest<BaseRsp<RspReturnQueryReceiptLossRiseRule>>(
    "oms-consignor-app/order/receipt/queryReceiptLossRiseRule"
)
