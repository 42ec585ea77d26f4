/*
 * Holds only a businessType field, sent to the queryCanApplyNum path and read as
 * RspQueryCanApplyNum.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryCanApplyNum(
        val businessType: String = "1"
) : BaseNewRequest<BaseRsp<RspQueryCanApplyNum>>("ams-app/ams/app/invoice/manage/queryCanApplyNum")
