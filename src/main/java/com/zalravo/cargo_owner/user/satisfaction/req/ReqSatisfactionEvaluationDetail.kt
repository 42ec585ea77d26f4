/*
 * Requests one evaluation's detail from the viewEvaluate path, keyed by evaluateId, and decodes
 * the reply as RspSatisfactionEvaluationDetail.
 */
package com.zalravo.cargo_owner.user.satisfaction.req

import com.zalravo.cargo_owner.user.satisfaction.rsp.RspSatisfactionEvaluationDetail
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqSatisfactionEvaluationDetail(
    var evaluateId : String = "",
) : BaseNewRequest<BaseRsp<RspSatisfactionEvaluationDetail>>("wo-app/consultationEvaluate/viewEvaluate")
