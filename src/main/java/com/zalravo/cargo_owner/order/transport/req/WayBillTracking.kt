package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.comm.http.entity.ResultData

/** 运单跟踪信息 */
class WayBillTracking(
    var orderInfo: OrderInfoBean? = null,
    var haveShowBackUpLocation: String? = null,
    var backMapTime: String? = null,
    var consignorState: String? = null,
    var latestLocationInfo: LatestLocationInfo? = null,
    var orderPointObj: OrderPointObj? = null,
    val driverDataArray: List<DriverDataArrayBean> = emptyList()
) : ResultData()
