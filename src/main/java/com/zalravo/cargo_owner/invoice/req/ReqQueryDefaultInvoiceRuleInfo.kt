/*
 * Holds the fee type and subsidiary id for the queryDefaultInvoiceRuleInfo path, with the reply
 * typed as BaseRsp wrapping RspQueryInvoiceRuleInfo.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryDefaultInvoiceRuleInfo(
    var feeType: String? = null,
    var subsidiaryId: String? = null,
    val businessType: String = "1",
) : BaseNewRequest<BaseRsp<RspQueryInvoiceRuleInfo>>("ams-app/ams/app/invoice/manage/queryDefaultInvoiceRuleInfo")
