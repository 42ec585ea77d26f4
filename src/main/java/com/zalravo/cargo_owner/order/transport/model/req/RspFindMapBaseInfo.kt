package com.zalravo.cargo_owner.order.transport.model.req

import com.zalravo.cargo_owner.order.transport.req.LatestLocationInfo
import com.zalravo.cargo_owner.order.transport.req.OrderPointObj
import com.zalravo.comm.http.entity.ResultData

/**
 *  运输轨迹回放基础信息
 */
class RspFindMapBaseInfo(
    var driverDataArray: MutableList<RspFindMapBaseInfoChild> = mutableListOf(),
    var backMapTime: String? = null,
    var latestLocationInfo: LatestLocationInfo? = null,
    var orderPointObj: OrderPointObj? = null
) : ResultData()
