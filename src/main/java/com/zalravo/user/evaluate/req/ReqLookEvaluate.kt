package com.zalravo.user.evaluate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.evaluate.bean.EvaluationDetails

/**
 * 查看评论
 * @property orderId String
 */
class ReqLookEvaluate(
    var orderId:String = "",
) : BaseNewRequest<BaseRsp<EvaluationDetails>>("evaluation-app/order/evaluation/toEvaluationPage")
