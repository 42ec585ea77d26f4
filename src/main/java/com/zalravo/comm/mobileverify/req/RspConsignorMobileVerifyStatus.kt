package com.zalravo.comm.mobileverify.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 校验状态响应
 */

data class RspConsignorMobileVerifyStatus(
    var verifyAuditStatus: String? = null
) : ResultData()
