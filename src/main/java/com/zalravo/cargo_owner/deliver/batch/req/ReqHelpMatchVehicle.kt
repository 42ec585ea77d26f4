/*
 * Carries an order id and dispatch and delisting-consult phone numbers for the helpMatchVehicle
 * call, answered with a BaseRsp of ResultData.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Only orderId is nullable; the other fields default to empty strings.
 */
data class ReqHelpMatchVehicle(
        var orderId: String? = "",
        var dispatchMobile: String = "",
        var delistConsultMobile: String = "",
        var dispatchId: String = ""
    ) :
        BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/helpMatchVehicle")
