package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @Description: 批量删除草稿
 */
data class ReqConsignorBatchDeleteHugeOrderDraft(
    /**巨型订单id,集合，选中的订单id*/
    var hugeOrderIds: List<String>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/hugeOrder/consignor/consignorBatchDeleteHugeOrderDraft")
