/*
 * Holds carrier lists for one huge order in the hugeUpdateCarrier call, whose response is a
 * BaseRsp of ResultData.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * hugeOrderId has no default, so callers must supply it; both carrier lists default to null.
 */
data class ReqHugeUpdateCarrier(
    var hugeOrderId: String,
    //承运商集合
    var carrierUsers: List<AppointCarrierInfo>?= null,
    //员工承运商集合
    var staffCarriers: List<AppointCarrierInfo>?= null
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-consignor-app/hugeOrder/consignor/hugeUpdateCarrier"
)
