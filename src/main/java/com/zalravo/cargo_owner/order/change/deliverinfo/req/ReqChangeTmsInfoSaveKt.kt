/*
 * Extension functions that fill a ReqChangeTmsInfoSave request: one sets the cargo list, one sets
 * the deliver fields and one sets the despatch fields. Each writes its own set of fields, so they
 * can be called in any order.
 */
@file:JvmName("ReqChangeTmsInfoSaveKt")

package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDeliverData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDespatchData

/**
 * Stores the caller's list itself rather than a copy, so the request and caller share it.
 */
fun ReqChangeTmsInfoSave.setCargoInfo(cargoInfo: List<OrderCargo>) {
    this.cargoList = cargoInfo
}

fun ReqChangeTmsInfoSave.setReceiveInfo(data: OrderChangeDeliverData) {
    this.deliverName = data.deliverName
    this.deliverMobile = data.deliverMobile
    // A missing province, city or district becomes an empty string rather than null. Name, phone,
    // place and coordinates are copied as given.
    this.deliverPro = data.deliverArea.pro?.areaName ?: ""
    this.deliverCity = data.deliverArea.city?.areaName ?: ""
    this.deliverDis = data.deliverArea.area?.areaName ?: ""
    this.deliverPlace = data.deliverPlace
    this.deliverCoordinateX = data.deliverCoordinateX
    this.deliverCoordinateY = data.deliverCoordinateY
}

/**
 * Writes the despatch fields from OrderChangeDespatchData, with the same empty-string fallback for
 * missing area parts.
 */
fun ReqChangeTmsInfoSave.setDeliverInfo(data: OrderChangeDespatchData) {
    this.despatchName = data.despatchName
    this.despatchMobile = data.despatchMobile
    this.despatchPro = data.despatchArea.pro?.areaName ?: ""
    this.despatchCity = data.despatchArea.city?.areaName ?: ""
    this.despatchDis = data.despatchArea.area?.areaName ?: ""
    this.despatchPlace = data.despatchPlace
    this.despatchCoordinateX = data.despatchCoordinateX
    this.despatchCoordinateY = data.despatchCoordinateY
}
