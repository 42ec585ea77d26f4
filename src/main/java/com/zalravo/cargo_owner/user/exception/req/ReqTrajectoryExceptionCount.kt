/*
 * A request with no parameters for the consignor's trajectory-exception count; the answer is a
 * TrajectoryExceptionCountResult inside BaseRsp.
 */
package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqTrajectoryExceptionCount :
    BaseNewRequest<BaseRsp<TrajectoryExceptionCountResult>>(
        "oms-consignor-app/conaignorApp/trajectory/exception/queryConsignorTrajectoryExceptionCount"
    )
