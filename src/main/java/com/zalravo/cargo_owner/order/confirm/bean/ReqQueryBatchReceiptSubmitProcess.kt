/*
 * Declares a request with no parameters for the batch receipt submit process, with its reply typed
 * as RspQueryBatchReceiptSubmitProcessV1.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryBatchReceiptSubmitProcess :
    BaseNewRequest<BaseRsp<RspQueryBatchReceiptSubmitProcessV1>>(
        "oms-consignor-app/order/receipt/queryBatchReceiptSubmitProcess"
    )
