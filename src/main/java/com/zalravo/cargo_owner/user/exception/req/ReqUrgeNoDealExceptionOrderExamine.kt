/*
 * Urges review of an exception order that has not been dealt with, chosen by id, through the
 * consignor receipt-exception endpoint. Equality and copy depend only on id.
 */
package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqUrgeNoDealExceptionOrderExamine(
    var id: String = "",
) :
    BaseNewRequest<BaseRsp<ResultData>>(
        "oms-consignor-app/order/consignor/receiptException/urgeNoDealExceptionOrderExamine"
    )
