package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * All fields default to empty strings, so unset values are still sent rather than omitted.
 */
data class ReqJumpToMobileSeniorConsignorUpdateOrder(
    var orderId: String = "",
    var specifyFlag: String = "",
    var operation: String = ""
) : BaseNewRequest<BaseRsp<RspJumpToMobileSeniorConsignorUpdateOrder>>("oms-consignor-app/order/addConsignorOrder/jumpToMobileSeniorConsignorUpdateOrder")
