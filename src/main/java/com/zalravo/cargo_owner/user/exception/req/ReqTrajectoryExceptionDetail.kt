/*
 * Asks for the detail of one trajectory exception, chosen by id, and gets a
 * TrajectoryExceptionDetail inside BaseRsp. id defaults to null, so the constructor accepts it
 * unset.
 */
package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqTrajectoryExceptionDetail(
    /**
     * 异常ID
     */
    var id: String? = null
) :
    BaseNewRequest<BaseRsp<TrajectoryExceptionDetail>>(
        "oms-consignor-app/conaignorApp/trajectory/exception/queryConsignorTrajectoryExceptionDetail"
    )
