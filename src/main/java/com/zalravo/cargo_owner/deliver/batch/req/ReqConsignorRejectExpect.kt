/*
 * Builds a request that sends one expectId and its rejectReason to the consignor reject-expect
 * endpoint, and sets its retry count to zero.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqConsignorRejectExpect(
    var expectId: String = "",
    var rejectReason: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/consignorRejectExpect") {
    override fun retryCount(): Int {
        // 不重试
        return 0
    }
}
