/*
 * Wraps the nullable list of fees for which invoices may be applied.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryCanApplyInvoiceV1 (
    /**
     * 可申请费用列表
     */
    val feeArr: List<RspQueryCanApplyInvoice>? = null
) : ResultData()
