package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 预计提货、送货时间
 */
class ReqQueryConsignorOrderEstimatedTime(
    var orderId: String? = null //营销单id
) : BaseNewRequest<BaseRsp<RspQueryConsignorOrderEstimatedTime>>(
    "oms-consignor-app/display/queryConsignorOrderEstimatedTime"
)
