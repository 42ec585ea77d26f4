package com.zalravo.user.evaluate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 添加评论
 * @property carrierOntimeDespatch String
 * @property carrierOntimeDeliver String
 * @property carrierCargoSafety String
 * @property carrierServiceAttitude String
 * @property remark String
 * @property orderId String
 */
class ReqEvaluateAdd(
    var carrierOntimeDespatch: String = "",
    var carrierOntimeDeliver: String = "",
    var carrierCargoSafety: String = "",
    var carrierServiceAttitude: String = "",
    var remark: String = "",
    var orderId:String = "",
) : BaseNewRequest<BaseRsp<ResultData>>("evaluation-app/order/evaluation/evaluationAdd")
