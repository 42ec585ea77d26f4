package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 开票-开票方主体查询
 */
class ReqQueryCanApplyInvoice(
        val businessType: String = "1"
) : BaseNewRequest<BaseRsp<RspQueryCanApplyInvoiceV1>>("ams-app/ams/app/invoice/manage/queryCanApplyInvoice")
