package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 批量删除草稿单
 */
data class ReqConsignorBatchDeleteOrderDraft(
    var orderIds: MutableList<String>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/consignorBatchDeleteOrderDraft")
