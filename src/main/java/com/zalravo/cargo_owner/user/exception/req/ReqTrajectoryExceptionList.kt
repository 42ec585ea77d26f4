/*
 * A paged, filterable query for the consignor's trajectory-exception review list, answered with a
 * PageList of TrajectoryException inside BaseRsp.
 */
package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqTrajectoryExceptionList(
    var dealType: String? = null,
    var plateNumber: String? = null,
    var orderId: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10
) :
    BaseNewRequest<BaseRsp<PageList<TrajectoryException>>>(
        "oms-consignor-app/conaignorApp/trajectory/exception/queryConsignorTrajectoryExceptionOrderExamineList"
    )
