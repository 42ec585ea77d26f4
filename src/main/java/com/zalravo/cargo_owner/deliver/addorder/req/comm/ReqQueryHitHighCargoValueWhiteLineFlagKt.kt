/*
 * Fills a ReqQueryHitHighCargoValueWhiteLineFlag from order data. setData copies the six region
 * fields and the cargo name string. setDataV1 and setDataV2 derive both values from their own
 * source types and then delegate to setData. Each function returns the same receiver, so calls can
 * be chained.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder
import com.zalravo.cargo_owner.deliver.addorder.req.normal.formatOrderAddressInfo
import com.zalravo.comm.utils.ex.CollectionUtil

/**
 * Overwrites fields in place, so any region the address lacks becomes null on the request.
 */
fun ReqQueryHitHighCargoValueWhiteLineFlag.setData(
    orderAddressInfo: OrderAddressInfo,
    cargoNamesStr: String
): ReqQueryHitHighCargoValueWhiteLineFlag {
    despatchPro = orderAddressInfo.despatchPro
    despatchCity = orderAddressInfo.despatchCity
    despatchDis = orderAddressInfo.despatchDis
    deliverPro = orderAddressInfo.deliverPro
    deliverCity = orderAddressInfo.deliverCity
    deliverDis = orderAddressInfo.deliverDis
    cargoNames = cargoNamesStr
    return this
}

fun ReqQueryHitHighCargoValueWhiteLineFlag.setDataV1(
    mData: ReqAddOrderForSeniorConsignor
): ReqQueryHitHighCargoValueWhiteLineFlag {
    return setData(
        mData.orderAddressInfo,
        CollectionUtil.toCommaString(mData.cargoList) { it.cargoName }
    )
}

/**
 * When mData is null, this falls back to a fresh OrderAddressInfo and an empty cargo string, so a
 * request is still returned.
 */
fun ReqQueryHitHighCargoValueWhiteLineFlag.setDataV2(
    mData: RspJumpToMobileSeniorConsignorUpdateOrder?
): ReqQueryHitHighCargoValueWhiteLineFlag {
    return setData(
        mData?.formatOrderAddressInfo() ?: OrderAddressInfo(),
        mData?.cargoList?.let { cargoList -> CollectionUtil.toCommaString(cargoList) { it.cargoName } } ?: ""
    )
}
