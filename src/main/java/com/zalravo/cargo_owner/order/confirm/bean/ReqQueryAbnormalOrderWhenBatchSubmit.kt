/*
 * Declares the request that sends order ids, held together in one nullable string, to
 * queryAbnormalOrderWhenBatchSubmit.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryAbnormalOrderWhenBatchSubmit(
    var orderIds: String? = null
) : BaseNewRequest<BaseRsp<RspQueryAbnormalOrderWhenBatchSubmit>>(
    "oms-consignor-app/order/receipt/queryAbnormalOrderWhenBatchSubmit"
)
