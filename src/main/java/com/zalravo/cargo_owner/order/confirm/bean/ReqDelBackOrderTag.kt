/*
 * Declares the request that sends a tag id and a back reason to delBackOrderTag, with a ResultData
 * reply.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqDelBackOrderTag(
    var id: String? = null,
    var backReason: String? = null

) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-consignor-app/order/receipt/delBackOrderTag"
)
