package com.zalravo.cargo_owner.user.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询过期证件列表 mms-app/member/queryUserExpireLicense
 */
class ReqQueryUserExpireLicense : BaseNewRequest<BaseRsp<RspQueryUserExpireLicenseA>>(
    // 请求地址
    "mms-app/member/queryUserExpireLicense"
)
