package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 帮我匹配车辆
 */
data class ReqHelpMatchVehicle(
    var orderId: String = "",
    var dispatchMobile: String = "",
    var delistConsultMobile: String = "",
    var dispatchId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/helpMatchVehicle")
