package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * The operation defaults to "republish", and hugeOrderId defaults to an empty string rather than
 * null.
 */
class ReqJumpToMobileSeniorConsignorContainerUpdateHugeOrder(
    var hugeOrderId: String? = "", var operation: String = "republish"
) : BaseNewRequest<BaseRsp<ContainerDetail>>(
    "oms-consignor-app/order/addConsignorContainerHugeOrder/jumpToMobileSeniorConsignorContainerUpdateHugeOrder"
)
