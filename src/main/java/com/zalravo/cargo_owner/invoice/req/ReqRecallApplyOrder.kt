/*
 * Request object that sends an id and an applyId to the recallApplyOrder path and expects a
 * BaseRsp of ResultData back; businessType is fixed at "1".
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqRecallApplyOrder(
    var id: String? = null,
    var applyId: String? = null,
    /**
     * 业务类型
     */
    val businessType: String = "1"
) : BaseNewRequest<BaseRsp<ResultData>>("ams-app/ams/app/invoice/manage/recallApplyOrder")
