/*
 * Carries one evaluation submission to the saveEvaluate path; the view model reads only the
 * reply's msg, never its ResultData.
 */
package com.zalravo.cargo_owner.user.satisfaction.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqSatisfactionEvaluationAction(
    var consultationId : String = "",
    var evaluateLevel : Int = 5,
    var evaluateReason : Int = 6,
    var message : String = ""
):BaseNewRequest<BaseRsp<ResultData>>("wo-app/consultationEvaluate/saveEvaluate")
