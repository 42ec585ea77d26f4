/*
 * A request to clear the batch receipt submit process.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * It has no fields, so the request is identified by its endpoint path alone.
 */
class ReqClearBatchReceiptSubmitProcess : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/receipt/clearBatchReceiptSubmitProcess") {

}
