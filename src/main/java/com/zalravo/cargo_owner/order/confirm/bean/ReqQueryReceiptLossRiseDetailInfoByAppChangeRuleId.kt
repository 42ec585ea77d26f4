/*
 * Declares the request that sends a rule id, an order id, two weights, rate fields and a flag to
 * queryReceiptLossRiseDetailInfoByAppChangeRuleId, where every field, numeric ones included, is a
 * nullable String defaulting to null.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryReceiptLossRiseDetailInfoByAppChangeRuleId(
    var ruleId: String? = null,
    var orderId: String? = null,
    var receiveWeight: String? = null,
    var consignorSmartDeficitTonUseRateType: String? = null,
    var deliverWeight: String? = null,
    var consignorRateMoney: String? = null,
    var appChangeRuleFlag: String? = null,
) : BaseNewRequest<BaseRsp<RspQueryReceiptLossRiseDetailInfoByAppChangeRuleId>>(
    "oms-consignor-app/order/receipt/queryReceiptLossRiseDetailInfoByAppChangeRuleId"
)
