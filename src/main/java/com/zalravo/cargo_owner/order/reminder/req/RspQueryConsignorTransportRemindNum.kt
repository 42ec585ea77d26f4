/*
 * Response data carrying pending reminder counts, a total plus one count per exception kind:
 * departure and destination errors, missing vehicle location, trajectory anomalies and cold chain
 * checks.
 */
package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every count is a nullable string defaulting to null, so callers must handle null and convert the
 * value before any arithmetic or comparison.
 */
class RspQueryConsignorTransportRemindNum(
    /** 总待处理异常数量 */
    val total: String? = null,
    val departureError: String? = null,
    val destinationError: String? = null,
    val dispatchNoVehicleLocation: String? = null,
    val delistNoVehicleLocation: String? = null,
    /** 异常轨迹情况，停车异常 */
    val stopVehicle: String? = null,
    /** 异常轨迹情况，超时未确认发单 */
    val noConfirmDispatchOnTime: String? = null,
    /** 异常轨迹情况，超时未确认交付 */
    val noConfirmDeliveryOnTime: String? = null,
    /** 异常轨迹情况，轨迹偏离 */
    val deviationRoute: String? = null,
    /** 异常轨迹情况，提货后无轨迹 */
    val onWayNoVehicleLocation: String? = null,
    /** 异常轨迹情况，到达交货地未点离开发提醒 */
    val leaveLocation: String? = null,
    /** 异常轨迹情况，app上轨迹偏离 */
    val appVehicleDeviation: String? = null,
    /** 异常轨迹情况，app上轨迹偏离（交付中） */
    val deliverAppVehicleDeviation: String? = null,
    val receiveAppVehicleDeviation: String? = null,
    val coldChainTemperature: String? = null,
    val coldChainHumidity: String? = null,
    /** 冷链监控，冷链监控离站异常 */
    val coldChainLeaveLocation: String? = null,
) : ResultData()
