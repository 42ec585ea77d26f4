/*
 * Request body that asks the delReceipt path to remove the receipt addresses named in ids.
 */
package com.zalravo.cargo_owner.deliver.address.receipt.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqDelReceipt(var ids: String = "") : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/receipt/address/delReceipt")
