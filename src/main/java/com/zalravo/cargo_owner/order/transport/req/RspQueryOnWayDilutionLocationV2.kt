package com.zalravo.cargo_owner.order.transport.req

/**
 * 查询车辆在途行车轨迹
 */
class RspQueryOnWayDilutionLocationV2(var lat: String? = null, var lon: String? = null, var address: String? = null, var uploadTime: String? = null)
