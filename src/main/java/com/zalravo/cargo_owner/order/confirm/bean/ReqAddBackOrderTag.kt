/*
 * A request that sets a back-order reason through the editBackOrderTag endpoint.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * backReason defaults to null, and the response is typed as BaseRsp<ResultData>.
 */
class ReqAddBackOrderTag(
        var backReason: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/editBackOrderTag") {
}
