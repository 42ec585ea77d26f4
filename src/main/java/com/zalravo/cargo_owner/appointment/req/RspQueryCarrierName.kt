/*
 * Holds a carrier lookup response: the ResultData fields plus mobile, user id, customer name and
 * vehicle list.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.ResultData
import java.io.Serializable

/**
 * All fields default to zero or empty values.
 */
data class RspQueryCarrierName(
    /**
     * 电话号码
     */
    var mobile: Long = 0,
    /**
     * 用户id
     */
    var userId: Long = 0,
    /**
     * 客户名称
     */
    var customerName: String = "",
    /**
     * 车辆列表
     */
    var vehicleList: List<VehicleInfo> = emptyList()
) : ResultData(), Serializable
