/*
 * Requests problem feedback detail by task bill code, expecting RspQueryProblemFeedbackTaskDetail.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Passes the same path string as ReqQueryProblemFeedbackDetail; sourceType is 4 unless set.
 */
data class ReqQueryProblemFeedbackTaskDetail(
        var taskBillsCode: String = "",
        var sourceType: Int = 4
) : BaseNewRequest<BaseRsp<RspQueryProblemFeedbackTaskDetail>>("oms-consignor-app/order/overDueApp/queryProblemFeedbackDetail")
