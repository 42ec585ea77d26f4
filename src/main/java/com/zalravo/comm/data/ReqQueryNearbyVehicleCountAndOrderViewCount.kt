package com.zalravo.comm.data

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @des 获取附近车数量以及运单查看人数
 */
data class ReqQueryNearbyVehicleCountAndOrderViewCount(var orderId: String? = null) : BaseNewRequest<BaseRsp<RspQueryNearbyVehicleCountAndOrderViewCount>>("oms-consignor-app/findCarInApp/queryNearbyVehicleCountAndOrderViewCount")
