package com.zalravo.cargo_owner.user.evaluate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查看评价信息
 */
class ReqToEvaluationPage(
    var orderId: String? = null,
) : BaseNewRequest<BaseRsp<RspToEvaluationPage>>("oms-consignor-app/order/evaluation/toEvaluationPage")
