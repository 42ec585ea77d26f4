/*
 * Posts the consignor's agreement to a reconsidered adjustment for one detailId, and the reply
 * carries only a base ResultData.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * reconsiderUserType defaults to "2", which AgreeAdjustDetailReq documents as the consignor.
 */
data class AgreeAdjustReq(
    val detailId: String?,
    val consignorUserId: String?,
    val reconsiderUserType: String = "2"
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/consignorAgreeReconsider")
