/*
 * Wraps a nullable list of RspQueryInvoiceFeeInfo title entries in a ResultData response.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryInvoiceFeeInfoV1(
        val taxArr: List<RspQueryInvoiceFeeInfo>? = null) :
ResultData(){


}
