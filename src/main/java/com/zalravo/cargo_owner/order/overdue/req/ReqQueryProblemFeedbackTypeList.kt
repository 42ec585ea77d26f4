/*
 * Request with no fields for the problem feedback type list, returned as
 * RspQueryProblemFeedbackTypeList in BaseRsp.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryProblemFeedbackTypeList : BaseNewRequest<BaseRsp<RspQueryProblemFeedbackTypeList>>("oms-consignor-app/order/overDueApp/queryProblemFeedbackTypeList")
