/*
 * Requests receipt info for one orderId and expects a single RspQueryOrderReceiptInfo, not a paged
 * list; orderId defaults to null.
 */
package com.zalravo.cargo_owner.order.change.manage.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryOrderReceiptInfo(
    /**订单号*/
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryOrderReceiptInfo>>("oms-consignor-app/order/express/queryOrderReceiptInfo")
