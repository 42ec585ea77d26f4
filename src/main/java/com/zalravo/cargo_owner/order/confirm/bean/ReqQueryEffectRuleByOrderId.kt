/*
 * Sends an order id and a rule id to queryRuleDetailByReceiptChangeRuleId, a path not named after
 * this class, with an RspQueryEffectRuleByOrderId reply.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryEffectRuleByOrderId(var orderId: String? = null, var ruleId: String? = null) :
    BaseNewRequest<BaseRsp<RspQueryEffectRuleByOrderId>>("oms-consignor-app/order/receipt/queryRuleDetailByReceiptChangeRuleId")
