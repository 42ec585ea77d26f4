/*
 * Paged request for problem feedback entries, answered as a PageList of
 * RspQueryProblemFeedbackPage inside BaseRsp.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Unless changed, the request asks for page 1 with 10 entries.
 */
data class ReqQueryProblemFeedbackPage(
        var nowPage: Int = 1,
        var pageSize: Int = 10,
) : BaseNewRequest<BaseRsp<PageList<RspQueryProblemFeedbackPage>>>("oms-consignor-app/order/overDueApp/queryProblemFeedbackPage")
