/*
 * Declares the request that sends one order id to queryConsignorRepulseTag, with its reply typed
 * as RspQueryConsignorRepulseTagV1.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryConsignorRepulseTag(var orderId: String? = null) :
    BaseNewRequest<BaseRsp<RspQueryConsignorRepulseTagV1>>("oms-consignor-app/order/receipt/queryConsignorRepulseTag")
