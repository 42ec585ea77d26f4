package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 运输跟踪信息
 */
data class ReqtransTrack(var orderId: String = "",
                         var isCheckBackUpLocation: String? = null) : BaseNewRequest<BaseRsp<WayBillTracking>>("oms-consignor-app/order/consignor/transTrack")
