/*
 * Declares the invoice info request to the ams-app path; businessType defaults to "1" and cannot
 * change after construction.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryInvoiceInfo(
    val businessType: String = "1",
) : BaseNewRequest<BaseRsp<RspQueryInvoiceInfo>>(
    "ams-app/ams/app/invoice/manage/queryCustomerInfoDetailCombined"
)
