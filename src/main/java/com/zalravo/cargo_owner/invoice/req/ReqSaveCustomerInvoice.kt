/*
 * Request that posts a customer's collection account, bank, telephone and address to the save
 * endpoint and expects a BaseRsp wrapping ResultData.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqSaveCustomerInvoice(
    var collectionAccount: String? = null,
    var openBank: String? = null,
    var telephone: String? = null,
    var address: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/invoice/saveCustomerInvoice")
