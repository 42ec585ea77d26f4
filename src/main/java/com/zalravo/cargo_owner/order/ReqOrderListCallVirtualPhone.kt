package com.zalravo.cargo_owner.order

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 呼叫司机获取货主虚拟号
 */
data class ReqOrderListCallVirtualPhone(
    var type: String = "2",
    var mobile: String? = "", // 货主手机号
    var orderId: String? = "",
    var consignorUserId: String? = "",// 货主id
) : BaseNewRequest<BaseRsp<RspOrderListCallVirtualPhone>>(
    "oms-consignor-app/display/orderListCallVirtualPhone"
)
