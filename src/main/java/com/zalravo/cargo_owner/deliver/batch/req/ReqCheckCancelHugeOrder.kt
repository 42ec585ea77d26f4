package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 校验能否取消批量货源
 */
data class ReqCheckCancelHugeOrder(
    var hugeOrderId: String? = null
) : BaseNewRequest<BaseRsp<RspCheckCancelHugeOrder>>("oms-consignor-app/hugeOrder/consignor/checkCancelHugeOrder") {
}
