package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询车辆在途行车轨迹
 */
class RspQueryOnWayDilutionLocationV1(val locationArr: List<RspQueryOnWayDilutionLocationV2>? = null) : ResultData()
