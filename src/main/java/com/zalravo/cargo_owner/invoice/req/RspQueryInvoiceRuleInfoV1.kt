/*
 * Carries a nullable list of RspQueryInvoiceRuleInfo rules in a ResultData response.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryInvoiceRuleInfoV1(
        val array: List<RspQueryInvoiceRuleInfo>? = null
): ResultData(){


}
