package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @des:更改订单已开票状态
 */
data class ReqChangeOrderLimitState(
    val orderId: String? = null
) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/settle/apply/consignor/changeOrderLimitState")
