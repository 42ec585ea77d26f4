package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 开票申请 详情
 */
class ReqQueryApplyDetailInfo(
        var id: String? = null,
        var applyId: String? = null,
        val businessType: String = "1"
) : BaseNewRequest<BaseRsp<RspQueryApplyDetailInfo>>("ams-app/ams/app/invoice/manage/queryApplyDetailInfo")
