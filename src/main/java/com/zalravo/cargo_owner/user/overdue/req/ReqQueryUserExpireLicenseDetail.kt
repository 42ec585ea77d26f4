package com.zalravo.cargo_owner.user.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询过期证件详情 mms-app/member/queryUserExpireLicenseDetail
 */
class ReqQueryUserExpireLicenseDetail(
    // 目标Id
    var targetId: String? = null,
    // 证件类型
    var licenseType: String? = null
) : BaseNewRequest<BaseRsp<RspQueryUserExpireLicenseDetail>>(
    // 请求地址
    "mms-app/member/queryUserExpireLicenseDetail"
)
