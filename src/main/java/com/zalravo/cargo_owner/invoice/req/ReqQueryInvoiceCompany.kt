/*
 * Carries only a business type, "1" by default, for the queryCanApplyInvoice path, expecting
 * BaseRsp of RspQueryInvoiceCompanyV1.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryInvoiceCompany(
    val businessType: String = "1"
) : BaseNewRequest<BaseRsp<RspQueryInvoiceCompanyV1>>("ams-app/ams/app/invoice/manage/queryCanApplyInvoice") {
}
