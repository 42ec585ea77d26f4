/*
 * Request body for submitting an evaluation: one business id and one ReqEvaluateAddV2 entry per
 * evaluation item, bound to the evaluationAdd path.
 */
package com.zalravo.cargo_owner.user.evaluate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqEvaluateAddV1(
    /**
     * 业务Id
     */
    var businessId: String? = null,

    /**
     * 评价项
     */
    var evaluationItemList: MutableList<ReqEvaluateAddV2> = mutableListOf()
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/evaluation/evaluationAdd")
