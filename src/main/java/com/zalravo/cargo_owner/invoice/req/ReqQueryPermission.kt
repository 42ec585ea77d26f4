package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 判断营销企业或者施工企业权限
 *
 * @property userId
 * @constructor Create empty Req query permission
 */
class ReqQueryPermission(
    val userId: String? = null,
) : BaseNewRequest<BaseRsp<RspQueryPermission>>(
    "mms-app/member/queryProxySettleRatePermission"
)
