package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 发运计划详情
 */
data class RspShipmentPlanList(
    /**
     * 日计划车数
     */
    var dayPlanVehicleNum: String = "",
    /**
     * 收货地
     */
    var deliverPlace: String = "",
    /**
     * 发货地
     */
    var despatchPlace: String = "",
    /**
     * 计划id
     */
    var id: String = "",
    /**
     * 计划库存
     */
    var inventory: String = "",
    /**
     * 弹墙线
     */
    var deterrentLine: String = "",
    /**
     * 已装车数
     */
    var loadedVehicleNum: String = "",
    /**
     * 已报车数
     */
    var reportVehicleNum: String = "",
    /**
     * 计划发运时间
     */
    var sendTime: String = "",
    /**
     * 未装车数
     */
    var unloadedVehicleNum: String = "",
    /**
     * 终端消耗
     */
    var consumption: String = "",
) : ResultData()
