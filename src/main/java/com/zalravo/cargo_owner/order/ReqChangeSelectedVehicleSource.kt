/*
 * Request that asks the order endpoint to change an order's selected vehicle source, typed to a
 * BaseRsp<ResultData> response.
 */
package com.zalravo.cargo_owner.order

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqChangeSelectedVehicleSource constructor(
    /** 订单ID */
    var orderId: String? = "",
    var despatchEnd: String? = "",
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/changeSelectedVehicleSource")
