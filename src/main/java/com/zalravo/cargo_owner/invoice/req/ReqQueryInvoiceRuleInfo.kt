/*
 * Holds the fee type and subsidiary id for the queryInvoiceRuleInfo path; unlike the default rule
 * query, its reply is typed as RspQueryInvoiceRuleInfoV1.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryInvoiceRuleInfo(
    var feeType: String? = null,
    var subsidiaryId: String? = null,
    val businessType: String = "1",
) : BaseNewRequest<BaseRsp<RspQueryInvoiceRuleInfoV1>>("ams-app/ams/app/invoice/manage/queryInvoiceRuleInfo")
