/*
 * Request that saves an order's loading limits to the editOrderLoadingLimitation path, with a
 * generic ResultData reply.
 */
package com.zalravo.cargo_owner.order.change.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * The four limitation fields default to null, so a caller can leave either side unset, while
 * orderId and orderType default to empty strings.
 */
data class ReqEditOrderLoadingLimitation(
    var deliverLoadingLimitationRange: String? = null,
    var deliverLoadingLimitationType: String? = null,
    var despatchLoadingLimitationRange: String? = null,
    var despatchLoadingLimitationType: String? = null,
    var orderId: String = "",
    var orderType: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/config/editOrderLoadingLimitation")
