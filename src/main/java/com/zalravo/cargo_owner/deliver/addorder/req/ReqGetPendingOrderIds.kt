package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 22.获取重单提示信息: the ids of the orders still pending for the given type.
 */
class ReqGetPendingOrderIds(
    var type: String = "",
) : BaseNewRequest<BaseRsp<RspGetPendingOrderIds>>("oms-consignor-app/order/addConsignorOrder/getPendingOrderIds")
