package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.ResultData

/**
 * <p>
 * <b>文件名称：</b>RspQueryProblemFeedbackDetail
 */
data class RspQueryProblemFeedbackDetail (
    var orderId: String = "",
    var feedbackCode: String = "",
    var feedbackType : String = "",
    var feedbackTypeStr: String = "",
    var description : String = "",
    var state : String = "",
    var stateStr : String = "",
    var feedbackUserId: String = "",
    var feedbackUserRealName :String = "",
    var feedbackTime : String = "",
    var feedbackImgUrlList :MutableList<String> ? = null,
    var carrierUserRealName : String= "",
    var carrierPlateNumber : String = ""
): ResultData()
