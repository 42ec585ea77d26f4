/*
 * Carries a problem feedback report for one order to the add-problem-feedback path, typed to a
 * BaseRsp of ResultData.
 */
package com.zalravo.cargo_owner.order.overdue.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * String fields default to empty, sourceType defaults to 4, and the image URL list defaults to
 * null rather than to an empty list.
 */
data class ReqAddProblemFeedback(
    var orderId: String = "",
    var responsibleParty: String = "",
    var feedbackType: String = "",

    /**
     * 业务类型，默认是4
     */
    var sourceType: Int = 4,

    /**
     * 反馈描述
     */
    var description: String = "",

    /**
     * 反馈图片地址列表
     */
    var feedbackImgUrlList: MutableList<String>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/overDueApp/addProblemFeedback")
