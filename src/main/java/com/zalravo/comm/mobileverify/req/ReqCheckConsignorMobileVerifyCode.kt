package com.zalravo.comm.mobileverify.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 校验调度申请授权码（客户调度手机号校验）
 */
data class ReqCheckConsignorMobileVerifyCode(
    var userMobile: String = "",
    var consType: Int = 1,
    var verifyCode: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-consignor-app/consignor/address/checkVerifyCode"
)
