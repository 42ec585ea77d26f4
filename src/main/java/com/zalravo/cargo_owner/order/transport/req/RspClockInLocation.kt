package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 获取打卡轨迹结果
 */
data class RspClockInLocation(val data: List<ClockInLocationByOrderInfo>? = null) : ResultData()
