/*
 * Response model carrying the available problem feedback types, extending ResultData; the list
 * defaults to null.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryProblemFeedbackTypeList(
    var feedbackTypeList: List<FeedbackTypeItem>? = null,
) : ResultData() {
}
