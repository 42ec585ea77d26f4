package com.zalravo.cargo_owner.order.transport.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *  运输轨迹回放
 */
class ReqFindMapBaseInfo(var mobileMapTypeFlag: String? = "", var consignorState: String? = null, var vehicleMapTypeFlag: String? = "",var orderId: String = "") :
    BaseNewRequest<BaseRsp<RspFindMapBaseInfo>>("oms-consignor-app/order/consignor/findMapBaseInfo")
