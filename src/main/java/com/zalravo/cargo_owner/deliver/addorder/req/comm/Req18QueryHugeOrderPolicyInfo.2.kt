package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.cargo_owner.deliver.addorder.req.batch.ReqAddHugeOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.computeGuideNum
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatConsignorNoTaxMoneyV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatRealTotalMoneyV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getPolicyType
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.getPolicyType
import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2.ReqAddHugeWholePackOrderForSeniorConsignor

/**
 * Fills the policy query from a batch huge order. Money, vehicle weight and policy type come from
 * the batch extension functions, so they follow that order type's own formatting rules.
 */
fun Req18QueryHugeOrderPolicyInfo.setData(mData: ReqAddHugeOrderForSeniorConsignor){
    coldChainTransportationType = mData.hugeOrderInfo.coldChainTransportationType
    cargoNameStr = mData.hugeCargoInfo.cargoName
    orderModel = mData.hugeOrderInfo.orderModel
    giftMoney = mData.hugeOrderInfo.giftMoney
    // Always "1" here; this request never asks for more than one policy time.
    policyTimes = "1"
    weight = mData.hugeCargoInfo.weight

    changePolicyToCarrier = mData.hugeOrderInfo.changePolicyToCarrier

    despatchPro = mData.hugeOrderAddressInfo.despatchPro
    despatchCity = mData.hugeOrderAddressInfo.despatchCity
    despatchDis = mData.hugeOrderAddressInfo.despatchDis
    despatchPlace = mData.hugeOrderAddressInfo.despatchPlace
    despatchCoordinateX = mData.hugeOrderAddressInfo.despatchCoordinateX
    despatchCoordinateY = mData.hugeOrderAddressInfo.despatchCoordinateY

    deliverPro = mData.hugeOrderAddressInfo.deliverPro
    deliverCity = mData.hugeOrderAddressInfo.deliverCity
    deliverDis = mData.hugeOrderAddressInfo.deliverDis
    deliverPlace = mData.hugeOrderAddressInfo.deliverPlace
    deliverCoordinateX = mData.hugeOrderAddressInfo.deliverCoordinateX
    deliverCoordinateY = mData.hugeOrderAddressInfo.deliverCoordinateY
    unit = mData.hugeCargoInfo.unit

    // Taken from the batch extensions, not the pack ones imported with the same names; overload
    // resolution picks them by receiver type.
    cargoMoney = mData.formatCargoMoney()
    // The batch order uses the V1 total, while the whole-pack overload below uses
    // formatRealTotalMoney.
    totalMoney = mData.formatRealTotalMoneyV1()
    vehicleWeight = mData.computeGuideNum()
    consignorNoTaxMoney = mData.formatConsignorNoTaxMoneyV1()
    freightCalculationBase = mData.hugeOrderInfo.freightCalculationBase
    policyType = mData.getPolicyType()
}

/**
 * Whole-pack variant. It leaves coldChainTransportationType, orderModel, vehicleWeight,
 * consignorNoTaxMoney and freightCalculationBase unset, so they keep whatever value the request
 * already held.
 */
fun Req18QueryHugeOrderPolicyInfo.setData(mData: ReqAddHugeWholePackOrderForSeniorConsignor){
    cargoNameStr = mData.hugeCargoInfo.cargoName
    giftMoney = mData.hugeOrderInfo.giftMoney
    policyTimes = "1"
    weight = mData.hugeCargoInfo.weight

    changePolicyToCarrier = mData.hugeOrderInfo.changePolicyToCarrier

    despatchPro = mData.hugeOrderAddressInfo.despatchPro
    despatchCity = mData.hugeOrderAddressInfo.despatchCity
    despatchDis = mData.hugeOrderAddressInfo.despatchDis
    despatchPlace = mData.hugeOrderAddressInfo.despatchPlace
    despatchCoordinateX = mData.hugeOrderAddressInfo.despatchCoordinateX
    despatchCoordinateY = mData.hugeOrderAddressInfo.despatchCoordinateY

    deliverPro = mData.hugeOrderAddressInfo.deliverPro
    deliverCity = mData.hugeOrderAddressInfo.deliverCity
    deliverDis = mData.hugeOrderAddressInfo.deliverDis
    deliverPlace = mData.hugeOrderAddressInfo.deliverPlace
    deliverCoordinateX = mData.hugeOrderAddressInfo.deliverCoordinateX
    deliverCoordinateY = mData.hugeOrderAddressInfo.deliverCoordinateY
    unit = mData.hugeCargoInfo.unit

    // Resolves to the pack extensions because the receiver is
    // ReqAddHugeWholePackOrderForSeniorConsignor.
    cargoMoney = mData.formatCargoMoney()
    totalMoney = mData.formatRealTotalMoney()
    policyType = mData.getPolicyType()
}
