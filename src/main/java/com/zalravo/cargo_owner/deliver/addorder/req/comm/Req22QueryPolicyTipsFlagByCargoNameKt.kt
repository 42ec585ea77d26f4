/*
 * Extension functions that fill a Req22QueryPolicyTipsFlagByCargoName request from the different
 * order sources: a bare OrderAddressInfo with a name, the normal, 零担 and huge add-order requests,
 * and the normal and huge update-order responses. Each copies the despatch and deliver province,
 * city, district, place and both coordinates, then sets cargoNameStr, and returns the same
 * receiver so a caller can build and send the request in one chain. Any field a variant does not
 * assign keeps whatever value the receiver already had, so only the fields written here change on
 * each call.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.batch.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.batch.RspJumpToMobileSeniorConsignorUpdateHugeOrder
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ReqAddLTCOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.formatOrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.comm.utils.ex.toCommaString

/**
 * 根据起点、终点、货物名称查询有没有政策提示标记（普通）
 */
fun Req22QueryPolicyTipsFlagByCargoName.setData(orderAddressInfo: OrderAddressInfo, mCargoNameStr: String): Req22QueryPolicyTipsFlagByCargoName {
    // Only the address and the passed name are written here; coldChainTransportationType and
    // ltcOrderFlag stay as the receiver already had them.
    despatchPro = orderAddressInfo.despatchPro
    despatchCity = orderAddressInfo.despatchCity
    despatchDis = orderAddressInfo.despatchDis
    despatchPlace = orderAddressInfo.despatchPlace
    despatchCoordinateX = orderAddressInfo.despatchCoordinateX
    despatchCoordinateY = orderAddressInfo.despatchCoordinateY
    deliverPro = orderAddressInfo.deliverPro
    deliverCity = orderAddressInfo.deliverCity
    deliverDis = orderAddressInfo.deliverDis
    deliverPlace = orderAddressInfo.deliverPlace
    deliverCoordinateX = orderAddressInfo.deliverCoordinateX
    deliverCoordinateY = orderAddressInfo.deliverCoordinateY
    cargoNameStr = mCargoNameStr
    return this
}

/**
 * Normal add-order request: the cold chain type comes from orderInfo and the address from
 * orderAddressInfo, with no null handling, so mData and its nested objects must be present.
 */
fun Req22QueryPolicyTipsFlagByCargoName.setDataV1(mData: ReqAddOrderForSeniorConsignor): Req22QueryPolicyTipsFlagByCargoName {
    coldChainTransportationType = mData.orderInfo.coldChainTransportationType
    this.despatchPro = mData.orderAddressInfo.despatchPro
    this.despatchCity = mData.orderAddressInfo.despatchCity
    this.despatchDis = mData.orderAddressInfo.despatchDis
    this.despatchPlace = mData.orderAddressInfo.despatchPlace
    this.despatchCoordinateX = mData.orderAddressInfo.despatchCoordinateX
    this.despatchCoordinateY = mData.orderAddressInfo.despatchCoordinateY

    this.deliverPro = mData.orderAddressInfo.deliverPro
    this.deliverCity = mData.orderAddressInfo.deliverCity
    this.deliverDis = mData.orderAddressInfo.deliverDis
    this.deliverPlace = mData.orderAddressInfo.deliverPlace
    this.deliverCoordinateX = mData.orderAddressInfo.deliverCoordinateX
    this.deliverCoordinateY = mData.orderAddressInfo.deliverCoordinateY
    // Every cargoName in cargoList is joined into one string by toCommaString, so the query is
    // made for all goods of the order at once.
    this.cargoNameStr = mData.cargoList.toCommaString { it.cargoName }
    return this
}
/**
 * 根据起点、终点、货物名称查询有没有政策提示标记（零担）
 */
fun Req22QueryPolicyTipsFlagByCargoName.setDataV1(mData: ReqAddLTCOrderForSeniorConsignor): Req22QueryPolicyTipsFlagByCargoName {
    // Same mapping as the normal add-order variant; the only difference is the ltcOrderFlag
    // assignment below.
    coldChainTransportationType = mData.orderInfo.coldChainTransportationType
    this.despatchPro = mData.orderAddressInfo.despatchPro
    this.despatchCity = mData.orderAddressInfo.despatchCity
    this.despatchDis = mData.orderAddressInfo.despatchDis
    this.despatchPlace = mData.orderAddressInfo.despatchPlace
    this.despatchCoordinateX = mData.orderAddressInfo.despatchCoordinateX
    this.despatchCoordinateY = mData.orderAddressInfo.despatchCoordinateY

    this.deliverPro = mData.orderAddressInfo.deliverPro
    this.deliverCity = mData.orderAddressInfo.deliverCity
    this.deliverDis = mData.orderAddressInfo.deliverDis
    this.deliverPlace = mData.orderAddressInfo.deliverPlace
    this.deliverCoordinateX = mData.orderAddressInfo.deliverCoordinateX
    this.deliverCoordinateY = mData.orderAddressInfo.deliverCoordinateY
    // Sets ltcOrderFlag to "1" for this 零担 request; none of the other setters in this file write
    // this field.
    this.ltcOrderFlag = "1"
    this.cargoNameStr = mData.cargoList.toCommaString { it.cargoName }
    return this
}

/**
 * 根据起点、终点、货物名称查询有没有政策提示标记（普通）
 */
fun Req22QueryPolicyTipsFlagByCargoName.setDataV2(mData: RspJumpToMobileSeniorConsignorUpdateOrder?): Req22QueryPolicyTipsFlagByCargoName {
    // The response may be null: if mData is null, the fallback OrderAddressInfo() supplies every
    // address field, so they take its default values instead of throwing.
    val mConfirmOrderAddress = mData?.formatOrderAddressInfo() ?: OrderAddressInfo()
    // Null when mData or its orderInfo is null, because of the safe calls.
    coldChainTransportationType = mData?.orderInfo?.coldChainTransportationType
    this.despatchPro = mConfirmOrderAddress.despatchPro
    this.despatchCity = mConfirmOrderAddress.despatchCity
    this.despatchDis = mConfirmOrderAddress.despatchDis
    this.despatchPlace = mConfirmOrderAddress.despatchPlace
    this.despatchCoordinateX = mConfirmOrderAddress.despatchCoordinateX
    this.despatchCoordinateY = mConfirmOrderAddress.despatchCoordinateY

    this.deliverPro = mConfirmOrderAddress.deliverPro
    this.deliverCity = mConfirmOrderAddress.deliverCity
    this.deliverDis = mConfirmOrderAddress.deliverDis
    this.deliverPlace = mConfirmOrderAddress.deliverPlace
    this.deliverCoordinateX = mConfirmOrderAddress.deliverCoordinateX
    this.deliverCoordinateY = mConfirmOrderAddress.deliverCoordinateY
    // Null when mData or its cargoList is null; otherwise all cargo names are joined as in the
    // add-order variants.
    this.cargoNameStr = mData?.cargoList?.toCommaString { it.cargoName }
    return this
}

/**
 * 根据起点、终点、货物名称查询有没有政策提示标记（巨无霸）
 */
fun Req22QueryPolicyTipsFlagByCargoName.setDataV3(mData: RspJumpToMobileSeniorConsignorUpdateHugeOrder?): Req22QueryPolicyTipsFlagByCargoName {
    // The receiver type picks the formatOrderAddressInfo overload imported from the batch package,
    // which reads the huge-order response instead of the normal one.
    val mConfirmOrderAddress = mData?.formatOrderAddressInfo() ?: OrderAddressInfo()
    // The huge-order response keeps the cold chain type in hugeOrderInfo rather than orderInfo.
    coldChainTransportationType = mData?.hugeOrderInfo?.coldChainTransportationType
    this.despatchPro = mConfirmOrderAddress.despatchPro
    this.despatchCity = mConfirmOrderAddress.despatchCity
    this.despatchDis = mConfirmOrderAddress.despatchDis
    this.despatchPlace = mConfirmOrderAddress.despatchPlace
    this.despatchCoordinateX = mConfirmOrderAddress.despatchCoordinateX
    this.despatchCoordinateY = mConfirmOrderAddress.despatchCoordinateY

    this.deliverPro = mConfirmOrderAddress.deliverPro
    this.deliverCity = mConfirmOrderAddress.deliverCity
    this.deliverDis = mConfirmOrderAddress.deliverDis
    this.deliverPlace = mConfirmOrderAddress.deliverPlace
    this.deliverCoordinateX = mConfirmOrderAddress.deliverCoordinateX
    this.deliverCoordinateY = mConfirmOrderAddress.deliverCoordinateY
    // Huge orders carry a single hugeCargoInfo, so its one cargoName is used directly rather than
    // a joined list.
    this.cargoNameStr = mData?.hugeCargoInfo?.cargoName
    return this
}

/**
 * Huge add-order request: the address is read straight from hugeOrderAddressInfo with no
 * formatting step and no null fallback.
 */
fun Req22QueryPolicyTipsFlagByCargoName.setDataV4(mData: ReqAddHugeOrderForSeniorConsignor): Req22QueryPolicyTipsFlagByCargoName {
    coldChainTransportationType = mData.hugeOrderInfo.coldChainTransportationType
    this.despatchPro = mData.hugeOrderAddressInfo.despatchPro
    this.despatchCity = mData.hugeOrderAddressInfo.despatchCity
    this.despatchDis = mData.hugeOrderAddressInfo.despatchDis
    this.despatchPlace = mData.hugeOrderAddressInfo.despatchPlace
    this.despatchCoordinateX = mData.hugeOrderAddressInfo.despatchCoordinateX
    this.despatchCoordinateY = mData.hugeOrderAddressInfo.despatchCoordinateY
    this.deliverPro = mData.hugeOrderAddressInfo.deliverPro
    this.deliverCity = mData.hugeOrderAddressInfo.deliverCity
    this.deliverDis = mData.hugeOrderAddressInfo.deliverDis
    this.deliverPlace = mData.hugeOrderAddressInfo.deliverPlace
    this.deliverCoordinateX = mData.hugeOrderAddressInfo.deliverCoordinateX
    this.deliverCoordinateY = mData.hugeOrderAddressInfo.deliverCoordinateY
    this.cargoNameStr = mData.hugeCargoInfo.cargoName
    return this
}
