package com.zalravo.cargo_owner.order.change.deliverinfo.req

import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDeliverData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeDespatchData
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeEnclosureData
import com.zalravo.comm.data.entity.ECity

/**
 * A null response counts as a failed save rather than throwing.
 */
fun RspChangeWaybillInfoSave?.isChangeWaybillSaveSuccess() = this?.success() ?: false

/**
 * True only when both the result code is "1119" and the mobile-consistent flag is "1"; a null
 * response yields false because null never equals either string.
 */
fun RspChangeWaybillInfoSave?.needMobileConsistentDialog() = this?.resultCode == "1119" && this?.mobileConsistentFlag == "1"

fun ReqChangeWaybillInfoSave.setCargoInfo(cargoInfo: MutableList<OrderCargo>) {
    // Stores the caller's list itself, so later changes to that list show up in this request.
    this.cargoList = cargoInfo
}

fun ReqChangeWaybillInfoSave.setDeliverInfo(data: OrderChangeDespatchData) {
    this.despatchCompanyName = data.despatchCompanyName
    this.despatchName = data.despatchName
    this.despatchMobile = data.despatchMobile
    // A missing province, city or district level is sent as an empty name and code instead of
    // null.
    this.despatchPro = data.despatchArea.pro?.areaName ?: ""
    this.despatchProCode = data.despatchArea.pro?.areaCode ?: ""
    this.despatchCity = data.despatchArea.city?.areaName ?: ""
    this.despatchCityCode = data.despatchArea.city?.areaCode ?: ""
    this.despatchDis = data.despatchArea.area?.areaName ?: ""
    this.despatchDisCode = data.despatchArea.area?.areaCode ?: ""
    this.despatchPlace = data.despatchPlace
    this.despatchCoordinateX = data.despatchCoordinateX
    this.despatchCoordinateY = data.despatchCoordinateY
}

fun ReqChangeWaybillInfoSave.setReceiveInfo(data: OrderChangeDeliverData) {
    this.deliverCompanyName = data.deliverCompanyName
    this.deliverName = data.deliverName
    this.deliverMobile = data.deliverMobile
    this.deliverPro = data.deliverArea.pro?.areaName ?: ""
    this.deliverProCode = data.deliverArea.pro?.areaCode ?: ""
    this.deliverCity = data.deliverArea.city?.areaName ?: ""
    this.deliverCityCode = data.deliverArea.city?.areaCode ?: ""
    this.deliverDis = data.deliverArea.area?.areaName ?: ""
    this.deliverDisCode = data.deliverArea.area?.areaCode ?: ""
    this.deliverPlace = data.deliverPlace
    this.deliverCoordinateX = data.deliverCoordinateX
    this.deliverCoordinateY = data.deliverCoordinateY
    // The loading window and receive date travel with the receiver data, so calling setDeliverInfo
    // alone leaves them unchanged.
    this.despatchStart = data.despatchStart
    this.despatchEnd = data.despatchEnd
    this.receiveDate = data.receiveDate
}

fun ReqChangeWaybillInfoSave.setEnclosure(data: OrderChangeEnclosureData) {
    this.pictures = data.pictures
    this.remarks = data.remarks
}

fun ReqChangeWaybillInfoSave.toReqCheckChangeShortbargeFlag(): ReqCheckChangeShortbargeFlag {
    // Arguments are positional, so this order must match the constructor of
    // ReqCheckChangeShortbargeFlag exactly; swapping two same-typed fields would compile and send
    // wrong data.
    return ReqCheckChangeShortbargeFlag(orderId, cargoList, despatchCompanyName, despatchName, despatchMobile, despatchPro,
        despatchProCode, despatchCity, despatchCityCode, despatchDis, despatchDisCode, despatchPlace,
        despatchCoordinateX, despatchCoordinateY, deliverCompanyName, deliverName , deliverMobile , deliverPro ,
        deliverProCode, deliverCity, deliverCityCode , deliverDis, deliverDisCode, deliverPlace, deliverCoordinateX,
        deliverCoordinateY, currentNode, remarks, pictures)
}
