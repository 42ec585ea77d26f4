/*
 * Holds one shipment plan's detail from the server: places, dispatch time, factory stock and the
 * day's vehicle and loading figures.
 */
package com.zalravo.cargo_owner.shipment.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field, counts included, is a string that defaults to empty, so callers must parse any
 * numbers themselves.
 */
data class RspShipmentPlanDetail(
    var id: String = "",
    var despatchPlace: String = "",//发货地
    var deliverPlace: String = "",//收货地
    var sendTime: String = "",//派发时间
    var inventory: String = "",//厂内库存
    var dayPlanVehicleNum: String = "",//当日计划车辆(单)
    var loadedVehicleNum: String = "",//已装车(单)
    var unloadedVehicleNum: String = "",//未装车(单)
    var reportVehicleNum: String = "",//已报车单装车数量总和
    var consumption: String = "",//当日装车消耗
    var deterrentLine: String = "",//待装劝阻线
) : ResultData()
