/*
 * Urges review of an exception order, chosen by id, through the carrier exception endpoint. As a
 * data class, equality and copy depend only on id.
 */
package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqUrgeExceptionOrderExamine(
    var id: String = "",
) :
    BaseNewRequest<BaseRsp<ResultData>>(
        "oms-consignor-app/order/carrier/exception/urgeExceptionOrderExamine"
    )
