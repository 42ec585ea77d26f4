package com.zalravo.comm.mobileverify.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 客户调度手机号-小程序获取授权码
 */
data class ReqQueryConsignorMobileMiniProgramQrCode(
    var userMobile: String = "",
    var consType: Int = 1
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-consignor-app/consignor/address/miniProgramAuthorize"
)
