package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 检查货主订单是否取消
 */
data class ReqCheckCancelOrderTip(var orderId : String = "")
    : BaseNewRequest<BaseRsp<RspCheckCancelOrderTip>>("oms-consignor-app/order/consignor/checkCancelOrderTip")
