package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 电票管理-判断是否可申请
 */
class ReqQueryCanApplyFlag(
        var subsidiaryId: String? = null,
        val businessType: String = "1"
) : BaseNewRequest<BaseRsp<RspReqQueryCanApplyFlag>>("ams-app/ams/app/invoice/manage/queryCanApplyFlag")
