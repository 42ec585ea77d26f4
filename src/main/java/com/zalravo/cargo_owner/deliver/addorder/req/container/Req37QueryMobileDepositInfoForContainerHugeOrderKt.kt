/*
 * Fills a deposit-query request from an add-order request. It copies the order, cargo and address
 * fields one to one, and derives two values: the container count and an estimated total.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil

/**
 * Mutates the receiver in place and returns it, so it can be chained right after the constructor.
 */
fun Req37QueryMobileDepositInfoForContainerHugeOrder.setData(mData2: Req36AddHugeContainerOrderForSeniorConsignor):Req37QueryMobileDepositInfoForContainerHugeOrder{
    orderModel = mData2.hugeOrderInfo.orderModel
    cargoCategory = mData2.hugeCargoInfo.cargoCategory
    // This is the size of the container list, not a copied field; three entries give "3", and an
    // empty list gives "0".
    containerNum = mData2.hugeOrderContainerList.size.toString()
    val totalMoney = NumUtil.mul(StringUtil.toDoubleRoundDown(mData2.hugeOrderInfo.totalAmount, 4),StringUtil.toDoubleRoundDown(mData2.hugeCargoInfo.weight, 4))
    // The shadowing local is why this.totalMoney is needed here. The product is converted back to
    // a string at scale 4.
    this.totalMoney = StringUtil.toDoubleRoundDownString(totalMoney.toString(),4)
    policyFlag = mData2.hugeOrderInfo.policyFlag
    despatchPro = mData2.hugeOrderAddressInfo.despatchPro
    despatchCity = mData2.hugeOrderAddressInfo.despatchCity
    despatchDis = mData2.hugeOrderAddressInfo.despatchDis
    despatchPlace = mData2.hugeOrderAddressInfo.despatchPlace
    despatchCoordinateX = mData2.hugeOrderAddressInfo.despatchCoordinateX
    despatchCoordinateY = mData2.hugeOrderAddressInfo.despatchCoordinateY
    deliverPro = mData2.hugeOrderAddressInfo.deliverPro
    deliverCity = mData2.hugeOrderAddressInfo.deliverCity
    deliverDis = mData2.hugeOrderAddressInfo.deliverDis
    deliverPlace = mData2.hugeOrderAddressInfo.deliverPlace
    deliverCoordinateX = mData2.hugeOrderAddressInfo.deliverCoordinateX
    deliverCoordinateY = mData2.hugeOrderAddressInfo.deliverCoordinateY
    specifyFlag = mData2.hugeOrderInfo.specifyFlag
    return this
}
