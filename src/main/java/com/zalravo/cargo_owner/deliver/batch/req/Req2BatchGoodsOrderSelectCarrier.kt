/*
 * A request that posts an expectId and hugeOrderId to the batch carrier-selection endpoint, with
 * the retry count overridden to zero.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class Req2BatchGoodsOrderSelectCarrier(
    var expectId:String = "",
    var hugeOrderId:String =""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/hugeOrder/consignor/batchGoodsOrderSelectCarrier") {

    override fun retryCount(): Int {
        return 0
    }

}
