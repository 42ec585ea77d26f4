package com.zalravo.cargo_owner.deliver.addorder.req.batch

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Request whose response body is parsed as RspJumpToMobileSeniorConsignorUpdateHugeOrder; every
 * field defaults to an empty string.
 */
data class ReqJumpToMobileSeniorConsignorUpdateHugeOrder(var hugeOrderId: String = "", var operation: String = "", var specifyFlag: String = "") :
        BaseNewRequest<BaseRsp<RspJumpToMobileSeniorConsignorUpdateHugeOrder>>("oms-consignor-app/order/addConsignorHugeOrder/jumpToMobileSeniorConsignorUpdateHugeOrder")
