/*
 * Declares the request that sends a hugeOrderId to the display path and reuses the
 * RspQueryEffectRuleByOrderId reply type.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryEffectRuleByHugeOrderId(var hugeOrderId: String? = null) :
    BaseNewRequest<BaseRsp<RspQueryEffectRuleByOrderId>>("oms-consignor-app/order/display/queryEffectRuleByHugeOrderId")
