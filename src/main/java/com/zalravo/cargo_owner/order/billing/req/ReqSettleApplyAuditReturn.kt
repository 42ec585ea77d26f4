/*
 * Request that sends the detailIds string to the settle-apply audit-return endpoint and expects a
 * BaseRsp wrapping ResultData.
 */
package com.zalravo.cargo_owner.order.billing.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqSettleApplyAuditReturn(
    var detailIds: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/settle/apply/consignor/settleApplyAuditReturn")
