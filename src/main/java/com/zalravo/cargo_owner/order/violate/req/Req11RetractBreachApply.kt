package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 我方撤回申请
 * @param breachApplyId String? 申请id
 * @param orderId String? 订单id
 * @param modeType String? 方式 1撤回 2拒绝
 * @param retractReasonType Int? 撤回原因
 * @param retractReason String? 其他原因
 */
data class Req11RetractBreachApply(
        var orderId: String = "",
        var breachApplyId: String = "",
        var modeType:String?= null,
        var retractReasonType: Int? = null,
        var retractReason: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/order/breach/retractBreachApply")
