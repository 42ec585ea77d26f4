/*
 * Fills a policy-info query request from a senior-consignor LTC order being published, so the
 * policy request carries the order's cargo, money, weight and addresses. The one extension reads
 * orderInfo, cargoList and orderAddressInfo of the given order. Gift and cargo money come from the
 * caller, while total and no-tax money, weight and policy type come from helper extensions on the
 * order or its cargo list. It overwrites fields in place and returns nothing, so it should run
 * once the order data is filled in.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.nil

import com.zalravo.cargo_owner.deliver.addorder.bean.allWeight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req17QueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatConsignorNoTaxMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.getPolicyType
import com.zalravo.comm.utils.ex.CollectionUtil

fun Req17QueryOrderPolicyInfo.setData(
    mData: ReqAddLTCOrderForSeniorConsignor,
    mGiftMoney: String?,
    mCargoMoney: String?
) {
    this.coldChainTransportationType = mData.orderInfo.coldChainTransportationType
    this.giftMoney = mGiftMoney
    this.orderModel = mData.orderInfo.orderModel
    // Joins each cargo's cargoName in list order into one comma-separated string.
    this.cargoNameStr =
        CollectionUtil.toCommaString(mData.cargoList) { cargoInfo -> cargoInfo.cargoName }

    this.cargoMoney = mCargoMoney
    this.totalMoney = mData.formatRealTotalMoney()
    this.consignorNoTaxMoney = mData.formatConsignorNoTaxMoney()
    this.weight = mData.cargoList.allWeight

    this.policyType = mData.getPolicyType()
    this.changePolicyToCarrier = mData.orderInfo.changePolicyToCarrier
    //地址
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

    this.freightCalculationBase = mData.orderInfo.freightCalculationBase
    // Fixed literal, set on every call whatever the order data holds.
    this.ltcOrderFlag = "1"
}
