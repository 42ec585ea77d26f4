package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @Description: 修改前校验接口
 */
data class ReqBeforeModifyOrder(var orderId : String? = null
)
    : BaseNewRequest<BaseRsp<RspBeforeModifyOrder>>("oms-consignor-app/order/consignor/beforeModifyOrder")
