package com.zalravo.cargo_owner.user.evaluate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 评价添加界面
 */
class ReqToEvaluationAdd(
    var orderId: String? = null,
): BaseNewRequest<BaseRsp<RspToEvaluationAdd>>("oms-consignor-app/order/evaluation/toEvaluationAdd")
