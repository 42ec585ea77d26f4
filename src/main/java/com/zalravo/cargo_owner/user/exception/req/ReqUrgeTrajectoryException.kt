/*
 * Urges handling of one trajectory exception, chosen by id, through the trajectory-exception
 * endpoint; the answer carries only ResultData.
 */
package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqUrgeTrajectoryException(var id: String = "" ) :
    BaseNewRequest<BaseRsp<ResultData>>(
        "oms-consignor-app/conaignorApp/trajectory/exception/urgeNoDealExceptionOrderExamine"
    )
