/*
 * Requests platform intervention on a single breach application, identified by breachApplyId,
 * posted to the applyPlatformIntervention path with a ResultData response.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqApplyPlatformIntervention(var breachApplyId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/order/breach/applyPlatformIntervention")
