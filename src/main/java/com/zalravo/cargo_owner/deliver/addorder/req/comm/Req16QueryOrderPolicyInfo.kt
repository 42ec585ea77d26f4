/*
 * Copies the despatch and deliver address fields and the cargo weight from an order request onto a
 * Req16CheckAdvanceInfo, changing the receiver in place and returning nothing. The three overloads
 * share one name and an identical body. Kotlin picks one from the static type of the argument:
 * ReqAddOrderForSeniorConsignor, ReqAddLTCOrderForSeniorConsignor or
 * ReqAddTenderOrderForSeniorConsignor. Each call overwrites all thirteen fields, so when several
 * are called on one receiver, the last call wins.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddTenderOrderForSeniorConsignor

/**
 * 设置起始地和目的地和货物重量
 * @param data ReqAddOrderForSeniorConsignor
 * @receiver Req16CheckAdvanceInfo
 */
fun Req16CheckAdvanceInfo.setReqAddOrderForSeniorConsignor(data: ReqAddOrderForSeniorConsignor) {
    // The six despatch fields are taken from orderAddressInfo as they are, with no check or
    // conversion, so whatever values it holds pass straight through to the receiver.
    despatchPro = data.orderAddressInfo.despatchPro
    despatchCity = data.orderAddressInfo.despatchCity
    despatchDis = data.orderAddressInfo.despatchDis
    despatchPlace = data.orderAddressInfo.despatchPlace
    despatchCoordinateX = data.orderAddressInfo.despatchCoordinateX
    despatchCoordinateY = data.orderAddressInfo.despatchCoordinateY

    // The deliver fields mirror the despatch block one for one, with X paired to X and Y to Y, so
    // swapping them would misplace the destination.
    deliverPro = data.orderAddressInfo.deliverPro
    deliverCity = data.orderAddressInfo.deliverCity
    deliverDis = data.orderAddressInfo.deliverDis
    deliverPlace = data.orderAddressInfo.deliverPlace
    deliverCoordinateX = data.orderAddressInfo.deliverCoordinateX
    deliverCoordinateY = data.orderAddressInfo.deliverCoordinateY

    // The weight comes from the imported allWeight extension on cargoList rather than from any
    // single cargo entry.
    weight = data.cargoList.allWeight
}

/**
 * 设置起始地和目的地和货物重量
 * @param data ReqAddLTCOrderForSeniorConsignor
 * @receiver Req16CheckAdvanceInfo
 */
fun Req16CheckAdvanceInfo.setReqAddOrderForSeniorConsignor(data: ReqAddLTCOrderForSeniorConsignor) {
    // This is the same copy as the first overload, for the LTC order request; a field added to one
    // overload has to be added to all three to keep them in step.
    despatchPro = data.orderAddressInfo.despatchPro
    despatchCity = data.orderAddressInfo.despatchCity
    despatchDis = data.orderAddressInfo.despatchDis
    despatchPlace = data.orderAddressInfo.despatchPlace
    despatchCoordinateX = data.orderAddressInfo.despatchCoordinateX
    despatchCoordinateY = data.orderAddressInfo.despatchCoordinateY

    deliverPro = data.orderAddressInfo.deliverPro
    deliverCity = data.orderAddressInfo.deliverCity
    deliverDis = data.orderAddressInfo.deliverDis
    deliverPlace = data.orderAddressInfo.deliverPlace
    deliverCoordinateX = data.orderAddressInfo.deliverCoordinateX
    deliverCoordinateY = data.orderAddressInfo.deliverCoordinateY

    weight = data.cargoList.allWeight
}

/**
 * 设置起始地和目的地和货物重量
 * @param data ReqAddTenderOrderForSeniorConsignor
 * @receiver Req16CheckAdvanceInfo
 */
fun Req16CheckAdvanceInfo.setReqAddOrderForSeniorConsignor(data: ReqAddTenderOrderForSeniorConsignor) {
    // This is the same copy again, for the tender order request.
    despatchPro = data.orderAddressInfo.despatchPro
    despatchCity = data.orderAddressInfo.despatchCity
    despatchDis = data.orderAddressInfo.despatchDis
    despatchPlace = data.orderAddressInfo.despatchPlace
    despatchCoordinateX = data.orderAddressInfo.despatchCoordinateX
    despatchCoordinateY = data.orderAddressInfo.despatchCoordinateY

    deliverPro = data.orderAddressInfo.deliverPro
    deliverCity = data.orderAddressInfo.deliverCity
    deliverDis = data.orderAddressInfo.deliverDis
    deliverPlace = data.orderAddressInfo.deliverPlace
    deliverCoordinateX = data.orderAddressInfo.deliverCoordinateX
    deliverCoordinateY = data.orderAddressInfo.deliverCoordinateY

    weight = data.cargoList.allWeight
}
