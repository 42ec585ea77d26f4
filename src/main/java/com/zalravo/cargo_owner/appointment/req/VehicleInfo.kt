/*
 * Describes one vehicle, as listed in RspQueryCarrierName: length, width, load and height as
 * doubles, plus id, plate number and type.
 */
package com.zalravo.cargo_owner.appointment.req

import java.io.Serializable

/**
 * Numeric fields default to zero and strings to empty.
 */
data class VehicleInfo(
    /**
     * 车长
     */
    var vehicleLength: Double = 0.0,
    /**
     * 车宽
     */
    var vehicleWidth: Double = 0.0,
    /**
     * 载重
     */
    var vehicleLoad: Double = 0.0,
    /**
     * 车高
     */
    var vehicleHeight: Double = 0.0,
    /**
     * 车辆id
     */
    var vehicleId: Long = 0,
    /**
     * 车牌号码
     */
    var plateNumber: String = "",
    /**
     * 车辆类型
     */
    var vehicleType: String = ""
) : Serializable
