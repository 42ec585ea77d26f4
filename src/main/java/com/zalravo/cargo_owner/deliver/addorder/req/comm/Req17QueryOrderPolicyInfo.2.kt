package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.bean.getAllWeight
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatConsignorNoTaxMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getPolicyType
import com.zalravo.comm.utils.ex.CollectionUtil

/**
 * Copies the order being drafted into this policy query. A missing orderInfo or orderAddressInfo
 * leaves the fields taken from it null rather than failing.
 */
fun Req17QueryOrderPolicyInfo.setData(
    mData : ReqAddOrderForSeniorConsignor,
    mGiftMoney : String?,
    mCargoMoney : String?
) {
    coldChainTransportationType = mData.orderInfo?.coldChainTransportationType
    giftMoney = mGiftMoney
    orderModel = mData.orderInfo?.orderModel
    // Joins every cargo name with commas, so two cargo items give one string holding both names in
    // list order.
    cargoNameStr = CollectionUtil.toCommaString(mData.cargoList){ it.cargoName }
    cargoMoney = mCargoMoney
    // Money, weight and policy type come from helpers that read the whole order, not from a single
    // field.
    totalMoney = formatRealTotalMoney(mData)
    consignorNoTaxMoney = formatConsignorNoTaxMoney(mData)
    weight = getAllWeight(mData.cargoList)
    policyType = getPolicyType(mData)
    changePolicyToCarrier =  mData.orderInfo?.changePolicyToCarrier

    // The despatch and delivery blocks mirror each other field for field.
    despatchPro = mData.orderAddressInfo?.despatchPro
    despatchCity = mData.orderAddressInfo?.despatchCity
    despatchDis = mData.orderAddressInfo?.despatchDis
    despatchPlace = mData.orderAddressInfo?.despatchPlace
    despatchCoordinateX = mData.orderAddressInfo?.despatchCoordinateX
    despatchCoordinateY = mData.orderAddressInfo?.despatchCoordinateY


    deliverPro = mData.orderAddressInfo?.deliverPro
    deliverCity = mData.orderAddressInfo?.deliverCity
    deliverDis = mData.orderAddressInfo?.deliverDis
    deliverPlace = mData.orderAddressInfo?.deliverPlace
    deliverCoordinateX= mData.orderAddressInfo?.deliverCoordinateX
    deliverCoordinateY = mData.orderAddressInfo?.deliverCoordinateY
    freightCalculationBase = mData.orderInfo?.freightCalculationBase
}
