package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/** 回单异常处理提交 */
class ReqWaybillSubmit(
    var orderId: String? = null,
    var childId: String? = null,
    var fileUrl: String? = null,
    var submitterType: String? = null,
    var remarks: String? = null,
    var uploadType: String? = null,
    var videoUrl: String? = null,
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/conaignorApp/exception/consignorExceptionOrderSubmit")
