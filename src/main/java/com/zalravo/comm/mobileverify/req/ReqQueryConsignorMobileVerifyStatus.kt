package com.zalravo.comm.mobileverify.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询客户手机号校验状态
 */
data class ReqQueryConsignorMobileVerifyStatus(
    var userMobile: String? = null
) : BaseNewRequest<BaseRsp<RspConsignorMobileVerifyStatus>>(
    "oms-consignor-app/consignor/address/queryVerifyStatus"
)
