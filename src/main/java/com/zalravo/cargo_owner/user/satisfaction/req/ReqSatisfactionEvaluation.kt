/*
 * Describes the paged list request sent to the listEvaluate path, decoded as a page of
 * RspSatisfactionEvaluation items.
 */
package com.zalravo.cargo_owner.user.satisfaction.req

import com.zalravo.cargo_owner.user.satisfaction.rsp.RspSatisfactionEvaluation
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Defaults ask for page 1 with ten rows and an empty evaluateFlag.
 */
data class ReqSatisfactionEvaluation(
    var evaluateFlag : String = "",
    var nowPage : Int = 1,
    var pageSize : Int = 10
) : BaseNewRequest<BaseRsp<PageList<RspSatisfactionEvaluation>>>("wo-app/consultationEvaluate/listEvaluate")
