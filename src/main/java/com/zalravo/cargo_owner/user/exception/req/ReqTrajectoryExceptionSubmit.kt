/*
 * Submits the consignor's handling of a trajectory exception for one order, with optional remarks
 * and an attachment given by file URL and name or a video URL. Every field defaults to null, and
 * the answer is a bare ResultData.
 */
package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqTrajectoryExceptionSubmit(
    var orderId: String? = null,
    var fileUrl: String? = null,
    var fileName: String? = null,
    var remarks: String? = null,
    var uploadType: String? = null,
    var videoUrl: String? = null,
) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/conaignorApp/trajectory/exception/consignorExceptionOrderSubmit")
