package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 按开票申请查询全部运单
 */
class ReqQueryAllListByApplyId(
        // 申请id
        var applyId: String? = null,
        val businessType: String = "1",
        // 1 电票 ；2 纸票
        var feeType: String? = null,
        // 主体id
        var subsidiaryId: String? = null
) : BaseNewRequest<BaseRsp<PageList<RspQueryCanApplyOrderList>>>("ams-app/ams/app/invoice/manage/queryAllListByApplyId")
