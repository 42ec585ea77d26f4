/*
 * Request for one problem feedback's detail, keyed by feedbackId, which defaults to empty,
 * expecting a BaseRsp wrapping RspQueryProblemFeedbackDetail.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryProblemFeedbackDetail(
        var feedbackId: String = "",
) : BaseNewRequest<BaseRsp<RspQueryProblemFeedbackDetail>>("oms-consignor-app/order/overDueApp/queryProblemFeedbackDetail")
