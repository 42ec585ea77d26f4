/*
 * Asks the appeal-detail path for one order's appeal, with a BaseRsp of RspQueryAppealDetailV1 as
 * the typed response.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryAppealDetail(
    /**
     * 运单号
     */
    var orderId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryAppealDetailV1>>("oms-consignor-app/order/overDueApp/queryAppealDetail")
