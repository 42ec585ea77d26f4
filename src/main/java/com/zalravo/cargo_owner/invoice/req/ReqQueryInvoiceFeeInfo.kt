/*
 * Holds the fee type and subsidiary id for the queryInvoiceFeeInfo path, with the reply typed as
 * BaseRsp of RspQueryInvoiceFeeInfoV1.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryInvoiceFeeInfo(
    var feeType: String? = null,
    var subsidiaryId: String? = null,
    val businessType: String = "1",
) : BaseNewRequest<BaseRsp<RspQueryInvoiceFeeInfoV1>>("ams-app/ams/app/invoice/manage/queryInvoiceFeeInfo")
