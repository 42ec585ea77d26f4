package com.zalravo.cargo_owner.user.evaluate.req

import com.zalravo.cargo_owner.user.evaluate.bean.EvaluationBean
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 历史评价
 */
class ReqEvaluationList(
    var nowPage: String = "",
    var pageSize: String = "",
    @JvmField var isEvaluation: String = "",
    var remark: String = "",
): BaseNewRequest<BaseRsp<PageList<EvaluationBean>>>("oms-consignor-app/order/evaluation/toEvaluationList")
