package com.zalravo.cargo_owner.deliver.addorder.multi.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 货主端多点订单编辑/重新发布
 */
data class ReqJumpToMobileConsignorMultiUpdateOrder(
    var orderId: String = "",
    var specifyFlag: String = "0",
    var operation: String = "republish"
) : BaseNewRequest<BaseRsp<RspJumpToMobileConsignorMultiUpdateOrder>>(
    "oms-consignor-app/order/multiOrder/jumpToMobileConsignorMultiUpdateOrder"
)
