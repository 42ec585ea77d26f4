package com.zalravo.cargo_owner.deliver.addorder.req.fast

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 跳转到货主端新改紧急运单页面
 */
data class ReqJumpToMobileAgileConsignorUpdateOrder(
    var orderId: String = "",
    var operation: String = ""
) : BaseNewRequest<BaseRsp<RspJumpToMobileAgileConsignorUpdateOrder>>("oms-consignor-app/order/addAgileOrder/jumpToMobileAgileConsignorUpdateOrder")
